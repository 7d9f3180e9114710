/*
 * Posted by GiftMessageListener for a FAIL gift status. It dismisses both dialogs and shows the
 * response's own message in an alert crouton.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.GamificationActionResponseMessage;

class ShowGiftFailTask implements Runnable {
    final GiftMessageListener listener;
    /**
     * Kept so that run can read its message later on the UI thread.
     */
    final GamificationActionResponseMessage result;

    ShowGiftFailTask(GiftMessageListener listener, GamificationActionResponseMessage result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        listener.controller.achievementDialog.dismiss();
        listener.controller.poiDialog.dismiss();
        Crouton.makeText(listener.controller.activity, result.getMessage(), Style.ALERT).show();
    }
}
