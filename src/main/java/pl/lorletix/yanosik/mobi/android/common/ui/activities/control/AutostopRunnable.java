/*
 * Syncs the AUTOSTOP bubble on PrimaryControl's overlay with the static AutostopState.enabled flag
 * each time AutostopTimer posts an instance to the main thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import pl.lorletix.yanosik.mobi.android.common.services.autostop.AutostopState;

class AutostopRunnable implements Runnable {

    final AutostopTimer task;

    AutostopRunnable(AutostopTimer autostopTimer) {
        task = autostopTimer;
    }

    @Override
    public void run() {
        // The flag is read when the runnable runs, not when it is posted.
        if (AutostopState.enabled) {
            task.outer.overlayManager.getBubbleView().showBubble(BubbleType.AUTOSTOP);
        } else {
            task.outer.overlayManager.getBubbleView().hideBubble(BubbleType.AUTOSTOP);
        }
    }
}
