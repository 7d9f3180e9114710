/*
 * Timer that dismisses the message prompt when it finishes; its ticks do nothing, and show starts
 * it with 10 s in 1 s steps.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

final class MessageCountDown extends TimedRepeater {
    MessageCountDown(long time, long step) {
        super(time, step);
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        MessageInfoView.dismiss();
    }
}
