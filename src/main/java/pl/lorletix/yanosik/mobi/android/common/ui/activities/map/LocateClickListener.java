package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;

class LocateClickListener implements View.OnClickListener {
    final MapController listener;

    LocateClickListener(MapController listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
            // Shows the POI report buttons for 10 s. lastPosition, where a report is placed, is
            // taken from LocationController.gpsLocation at click time.
            listener.menuButtons.show(true, 10000);
            listener.lastPosition = new GpsPosition(LocationController.gpsLocation);
    }
}
