/*
 * On binding, stores the POI analyzer service in the alert activity, registers the activity as a
 * state listener, asks for a location refresh, then opens the launcher when the activity count is
 * above zero.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerBinder;

class PoiAlertServiceConnection implements ServiceConnection {
	
	final PoiAlertActivity alertActivity;
	
	PoiAlertServiceConnection(PoiAlertActivity alertActivity) {
		this.alertActivity = alertActivity;
	}

	 @Override
	 public void onServiceConnected(ComponentName name, IBinder service) {
	     alertActivity.analyzerService = ((PoiAnalyzerBinder) service).getService();
	     alertActivity.analyzerService.addStateListener(alertActivity);
	     alertActivity.analyzerService.refreshLocation();
	     
	     // openLauncher runs only when getActivityCount is above zero; a count of zero leaves the
	     // alert as it is.
	     if (AppActivity.getActivityCount() > 0)
				alertActivity.openLauncher();
	 }

	 @Override
	 public void onServiceDisconnected(ComponentName name) {
		// nothing to do
	 }
}
