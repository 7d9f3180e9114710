package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

class TextMessageTimerCloseTask implements Runnable {

    final TextMessageCountdownTimer timer;

    TextMessageTimerCloseTask(TextMessageCountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        // stateListener is read again when this runs, after the check made in onFinish.
        timer.alert.stateListener.onClose(timer.alert);
    }
}
