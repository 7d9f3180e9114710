/*
 * Runs one step of the signboard message rotation. It moves the activity's shared currentIndex to
 * the next message and posts a SignboardUpdateTask to the main thread, which fills the views held
 * here. Synchronizing on the messages list covers the index step and the read against other code
 * that locks the same list. Any exception is logged and does not escape run.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.HWMessageParcel;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;

class SignboardRotationTask implements Runnable {
    final SignboardInfoActivity activity;
    final ArrayList messages;
    final TextView titleView;
    final TextView messageView;
    final TextView timeTitleView;
    final TextView timeView;
    final ImageView imageView;
    final TextView imageTitleView;

    SignboardRotationTask(SignboardInfoActivity activity, ArrayList messages, TextView titleView, TextView messageView, TextView timeTitleView, TextView timeView, ImageView imageView, TextView imageTitleView) {
        this.activity = activity;
        this.messages = messages;
        this.titleView = titleView;
        this.messageView = messageView;
        this.timeTitleView = timeTitleView;
        this.timeView = timeView;
        this.imageView = imageView;
        this.imageTitleView = imageTitleView;
    }

    public void run() {
        try {
            synchronized (this.messages) {
                // Advance to the next message, wrapping around at the end
                ++this.activity.currentIndex;
                // With 3 messages and an index of 2, the increment gives 3, which resets to 0.
                // With an empty list the index also becomes 0, and get(0) then throws, which is
                // caught below.
                if (this.activity.currentIndex >= this.messages.size()) {
                    this.activity.currentIndex = 0;
                }
                // The view update is posted rather than done here because the views must be
                // changed on the main thread, while this step may run on another thread.
                MainThreadRunner.post(new SignboardUpdateTask(this, (HWMessageParcel) this.messages.get(this.activity.currentIndex)));
            }
        } catch (Exception e) {
            DebugLog.error("scheduled change message task fails", e);
        }
    }
}
