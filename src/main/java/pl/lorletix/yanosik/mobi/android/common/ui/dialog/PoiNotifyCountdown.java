/*
 * Countdown for the POI notify dialog. Each tick stores the time left in the controller and shows
 * it in the title as whole seconds. When the time runs out, the dialog is closed.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

class PoiNotifyCountdown extends TimedRepeater {
    final PoiNotifyDialogController owner;

    PoiNotifyCountdown(PoiNotifyDialogController owner, long timeout, long interval) {
        super(timeout, interval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        DebugLog.debug("PoiNotifyDialogControler - onTick: " + millisUntilFinished / 1000 + "s");
        owner.countdownActive = true;
        owner.timeoutMillis = millisUntilFinished;
        // Integer division truncates, so 29500 ms left shows as "29s".
        owner.setTitleText(String.valueOf(millisUntilFinished / 1000) + "s");

    }

    @Override
    public void onFinish() {
        DebugLog.debug("PoiNotifyDialogControler - onFinish()");
        owner.countdownActive = false;
        owner.closeCancelDialog();
    }
}
