package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Odbiera alarm dostawcy POI i zapisuje go w logu
 *
 */
public class PoiProviderAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only logs. No work is started from this receiver.
		DebugLog.info("PoiProviderAlarmReceiver - onReceive");
	}
}
