/*
 * Countdown that logs every tick and, when it ends, posts a HideRunnable to the owning
 * TextMessageView so that hide runs through the view's message queue. TextMessageView creates it
 * with a 10 s limit and 1 s ticks.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.os.CountDownTimer;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class HideTimer extends CountDownTimer {

    final TextMessageView owner;

    HideTimer(TextMessageView textMessageView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        owner = textMessageView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        DebugLog.debug("TextMessageView - count down timer(" + millisUntilFinished + ")");
    }

    @Override
    public void onFinish() {
        DebugLog.debug("TextMessageView - count down limit reached");
        owner.post(new HideRunnable(this));
    }
}
