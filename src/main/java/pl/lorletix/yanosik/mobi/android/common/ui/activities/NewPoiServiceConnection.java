/*
 * On binding, stores the new POI service in the activity, passes it the activity's current
 * coordinates if any, and registers the activity as its listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.newpoi.NewPoiBinder;

class NewPoiServiceConnection implements ServiceConnection {
	
	final NewPoiActivity newPoiActivity;
	
	NewPoiServiceConnection(NewPoiActivity newPoiActivity) {
		this.newPoiActivity = newPoiActivity;
	}

	@Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        newPoiActivity.poiService = ((NewPoiBinder) service).getService();
        // Null coordinates are skipped, so the service gets no location from this bind; the
        // listener is set after the location update.
        if (newPoiActivity.coordinates != null) newPoiActivity.poiService.updateLocation(newPoiActivity.coordinates);
        newPoiActivity.poiService.setListener(newPoiActivity);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    	// nothing to do
    }
}
