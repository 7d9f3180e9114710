package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

/**
 * Countdown that ignores ticks and closes the message when it expires.
 */
class ThanksTextTimer extends TimedRepeater {

    final ThanksTextActivity activity;

    ThanksTextTimer(ThanksTextActivity activity,long m1,long m2) {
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
