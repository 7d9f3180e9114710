/*
 * Stores each reported signal strength in BtsService and starts row collection; saveBtsData
 * registers this listener and onSignalStrengthChanged unregisters it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.bts;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

final class SignalStrengthListener extends PhoneStateListener {

    @Override
    public void onSignalStrengthsChanged(SignalStrength strength) {
        super.onSignalStrengthsChanged(strength);
        BtsService.lastSignalStrength = strength;
        BtsService.startSignalThread();
    }
}
