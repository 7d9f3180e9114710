/*
 * Countdown behind the report-cancel dialog. Each tick stores the milliseconds left on the
 * controller and shows them as whole seconds; when it finishes, it sends the report and closes the
 * dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiNotifier;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

class PoiCancelTimer extends TimedRepeater
{
    final PoiCancelDialogController controller;
    
    PoiCancelTimer(final PoiCancelDialogController controller, final long duration, final long interval) {
        super(duration, interval);
        this.controller = controller;
    }
    
    @Override
    public void onTick(final long n) {
        this.controller.timerRunning = true;
        DebugLog.debug("PoiCancelDialogControler - onTick: " + n / 1000L);
        this.controller.remainingMillis = n;
        // Integer division truncates, so 4600 ms shows as 4s.
        this.controller.updateText(n / 1000L);
    }
    
    @Override
    public void onFinish() {
        DebugLog.debug("PoiCancelDialogControler - onFinish()");
        this.controller.timerRunning = false;
        // The report is sent before cancelDialog resets the timer state.
        PoiNotifier.sendRequest();
        this.controller.cancelDialog();
    }
}
