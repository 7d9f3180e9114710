/*
 * Countdown for the undercover dialog. It shows nothing to the user and only marks the controller
 * active on each tick. When the time runs out, it clears the flag and closes the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

 class PoiUndercoverCountdown extends TimedRepeater {
    final PoiUndercoverNotifyDialogController owner;

    PoiUndercoverCountdown(PoiUndercoverNotifyDialogController owner, long timeout, long interval) {
        super(timeout, interval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.active = true;
        // Whole seconds left, truncated by integer division.
        DebugLog.debug("PoiUndercoverNotifyDialogControler - onTick: " + millisUntilFinished / 1000);

    }

    @Override
    public void onFinish() {
        DebugLog.debug("PoiUndercoverNotifyDialogControler - onFinish()");
        owner.active = false;
        owner.closeCancelDialog();
    }
}
