/*
 * Timer task that ends the current clip by releasing the active player and advancing SoundPlayer's
 * playback chain.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sound;

import java.util.TimerTask;

final class PlaybackTimeoutTask extends TimerTask {

    public void run() {
        if (SoundPlayer.currentPlayer != null) SoundPlayer.currentPlayer.release();
        SoundPlayer.onPlaybackFinished();
    }
}
