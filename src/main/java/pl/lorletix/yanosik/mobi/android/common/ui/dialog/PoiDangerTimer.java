/*
 * Timeout for the danger dialog, ten seconds as the controller creates it. Ticks only keep
 * dialogShown true and log the seconds left; finishing marks the dialog hidden and closes it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

class PoiDangerTimer extends TimedRepeater
{
    final PoiDangerNotifyController controller;
    
    PoiDangerTimer(final PoiDangerNotifyController controller, final long duration, final long interval) {
        super(duration, interval);
        this.controller = controller;
    }
    
    @Override
    public void onTick(final long n) {
        this.controller.dialogShown = true;
        DebugLog.debug("PoiDangerNotifyDialogControler - onTick: " + n / 1000L);
    }
    
    @Override
    public void onFinish() {
        DebugLog.debug("PoiDangerNotifyDialogControler - onFinish()");
        // closeCancelDialog also clears dialogShown and stops this timer.
        this.controller.dialogShown = false;
        this.controller.closeCancelDialog();
    }
}
