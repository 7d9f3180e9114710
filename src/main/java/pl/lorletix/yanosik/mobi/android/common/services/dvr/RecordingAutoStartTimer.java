/*
 * Countdown that calls the service's startRecording when it finishes, logging the remaining whole
 * seconds on each tick.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

class RecordingAutoStartTimer extends TimedRepeater {
    final DvrRecordService service;

    RecordingAutoStartTimer(DvrRecordService service,
                            long millisInFuture,
                            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.service = service;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4500 ms left logs 4.
        DebugLog.debug((new StringBuilder()).append("RecordService timerAutoStart ").append(millisUntilFinished / 1000L).toString());
    }

    @Override
    public void onFinish() {
        service.startRecording();
    }
}
