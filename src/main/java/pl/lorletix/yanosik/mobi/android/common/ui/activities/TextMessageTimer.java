/*
 * Countdown passing both durations straight to TimedRepeater. Ticks are ignored; only expiry
 * matters, and it closes the text message.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

class TextMessageTimer extends TimedRepeater {

    final TextMessageActivity activity;

    TextMessageTimer(TextMessageActivity activity,long m1,long m2) {
        super(m1, m2);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.closeMessage();
    }
}
