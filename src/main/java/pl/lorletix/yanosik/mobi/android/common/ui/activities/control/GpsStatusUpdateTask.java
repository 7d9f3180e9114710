package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;

class GpsStatusUpdateTask implements Runnable {

    final GpsLocationListener outer;
    final GpsStatus status;

    GpsStatusUpdateTask(GpsLocationListener listener, GpsStatus gpsStatus) {
        outer = listener;
        status = gpsStatus;
    }

    @Override
    public void run() {
        // Stored first because menuButtons.updateStatus reads it from PrimaryControl. onLocationStatus
        // runs last, after the buttons and info bar show the new status.
        outer.outer.gpsStatus = status;

        outer.outer.menuButtons.updateStatus(outer.outer.gpsStatus, outer.outer.networkStatus);
        outer.outer.sysInfoBar.onGpsStatusChanged(status, outer.outer.screen);

        outer.outer.onLocationStatus(status);
    }
}
