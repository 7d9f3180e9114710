/*
 * Removes the current prompt from its root and clears the shared instance; it does nothing if no
 * prompt is set.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

final class RemoveMessageViewRunnable implements Runnable {
    @Override
    public void run() {
        if (MessageInfoView.instance != null) {
            MessageInfoView.rootView.removeView(MessageInfoView.instance);
            MessageInfoView.instance = null;
        }
    }
}
