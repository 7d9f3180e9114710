/*
 * Any broadcast received here, whatever its action or extras, asks PoiManager to send a start for
 * NORMAL_POI. Neither the context nor the intent is read.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;


/**
 * Przekazuje potwierdzenie dla typu {@link PoiListType#NORMAL_POI}.
 *
 */
public class PoiConfirmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PoiManager.sendPoiTypeStart(PoiListType.NORMAL_POI);
    }
}
