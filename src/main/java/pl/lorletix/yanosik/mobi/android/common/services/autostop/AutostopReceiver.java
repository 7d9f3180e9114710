package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Odbierz broadcast i uruchom poszczeg??ln?? akcje dotycz??c?? autostopu.
 */
public class AutostopReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.debug("AutostopReceiver - onReceive");
        // Only the actions "show" and "hide" are handled. AutostopState.enabled is set before
        // show or hide is called.
        if (intent != null) {
            if (intent.getAction().equals("show")) {
                DebugLog.debug("AutostopReceiver - show");
                AutostopState.enabled = true;
                AutostopState.show();
            } else if (intent.getAction().equals("hide")) {
                DebugLog.debug("AutostopReceiver - hide");
                AutostopState.enabled = false;
                AutostopState.hide();
            }
        }
    }
}
