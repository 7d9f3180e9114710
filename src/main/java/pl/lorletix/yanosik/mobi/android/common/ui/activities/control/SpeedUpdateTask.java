/*
 * Pushes the current GPS speed to the info bar and, when present, to the speed view. The speed is
 * read from the shared LocationController.gpsLocation, not from the triggering fix.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;

class SpeedUpdateTask implements Runnable {

    final GpsLocationListener outer;

    SpeedUpdateTask(GpsLocationListener listener) {
        outer = listener;
    }

    @Override
    public void run() {
        if (LocationController.gpsLocation != null) {
            // getSpeed is in metres per second and is converted once to an int km/h value that
            // both views share.
            int speed = SpeedUtils.msToKmh(LocationController.gpsLocation.getSpeed());
            outer.outer.sysInfoBar.setSpeed(speed);
            if (outer.outer.speedView != null) {
                outer.outer.speedView.setSpeed(speed);
            }
        }
    }
}
