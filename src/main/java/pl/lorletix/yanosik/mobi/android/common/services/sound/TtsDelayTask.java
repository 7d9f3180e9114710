/*
 * Timer task that passes the two-second TTS check to SoundPlayer.onTtsTimerFired.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sound;

import java.util.TimerTask;

final class TtsDelayTask extends TimerTask {

    public void run() {
        SoundPlayer.onTtsTimerFired();
    }
}
