/*
 * Receives the bound PoiAnalyzerService and attaches the owner's route checker to its normal-POI
 * analyzer; disconnection changes nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.poiroute;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerBinder;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

class PoiServiceConnection implements ServiceConnection {
    final PoiServiceBinder binderOwner;

    PoiServiceConnection(PoiServiceBinder binderOwner) {
        this.binderOwner = binderOwner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder must be a PoiAnalyzerBinder, or this cast throws ClassCastException.
        PoiAnalyzerBinder binderNotification = (PoiAnalyzerBinder) service;
        // Must come before attachPoiAnalyzer, which reads this field.
        binderOwner.analyzerService = binderNotification.getService();

        binderOwner.attachPoiAnalyzer(PoiListType.NORMAL_POI);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
