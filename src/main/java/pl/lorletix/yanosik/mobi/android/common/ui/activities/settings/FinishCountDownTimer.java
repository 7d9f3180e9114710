/*
 * Timer that closes the message info screen when it runs out. Ticks are ignored, and onFinish
 * calls finish on the activity. The start time and interval pass unchanged to TimedRepeater.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

class FinishCountDownTimer extends TimedRepeater {
    final MessageInfoActivity messageInfoActivity;

    FinishCountDownTimer(MessageInfoActivity messageInfoActivity, long startTime, long interval) {
        super(startTime, interval);
        this.messageInfoActivity = messageInfoActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        messageInfoActivity.finish();
    }
}
