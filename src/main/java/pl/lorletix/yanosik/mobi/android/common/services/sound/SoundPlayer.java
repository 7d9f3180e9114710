/*
 * Plays numbered alert sounds either as raw-resource MediaPlayer clips or as TtsManager speech,
 * after checking call, TTS and Bluetooth preferences. Clips are chained: a silent clip starts
 * first while the requested sound is prepared in nextPlayer, and further ids wait in
 * pendingSoundIds. Each clip's Timer fires PlaybackTimeoutTask, which calls onPlaybackFinished to
 * start the next clip. When Bluetooth routing must come up first, ids collect in soundQueue until
 * playQueue drains them. TTS playback is tracked by a two-second ttsTimer that polls isSpeaking,
 * and both paths end by abandoning audio focus and sending a local play-finished broadcast.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sound;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v4.content.LocalBroadcastManager;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

public class SoundPlayer {
    /**
     * Non-null only while a clip's finish timer is scheduled; playSound uses it to tell whether a
     * clip is playing.
     */
    private static Timer timer;
    private static Timer ttsTimer;
    /**
     * Id of the sound last prepared by prepareNext, with zero meaning none; onPlaybackFinished
     * uses it to rebuild a player when nextPlayer is empty.
     */
    private static int pendingSoundId;
    /**
     * Ids waiting behind nextPlayer, taken from the front by onPlaybackFinished.
     */
    private static List<Integer> pendingSoundIds = new LinkedList<>();
    /**
     * Ids held back by play while Bluetooth routing starts; emptied by playQueue or releaseAll.
     */
    private static Queue<Integer> soundQueue = new LinkedList<Integer>();
    static MediaPlayer currentPlayer;
    private static MediaPlayer nextPlayer;
    /**
     * Ringer mode and volume captured by muteStream before the first mute and restored on unmute.
     */
    private static int savedRingerMode = ((AudioManager) MainApplication.getContext().getSystemService(Context.AUDIO_SERVICE)).getRingerMode();
    private static int savedVolume = 0;
    private static boolean soundOff = false;
    private static AudioFocuser backgroundMusicMuter = new AudioFocuser(MainApplication.getContext());
    public static TtsManager tts;
    /**
     * True between a mute and the matching unmute, so repeated mute calls keep the first saved
     * values.
     */
    private static AtomicBoolean streamMuted = new AtomicBoolean(false);

    public static synchronized void reinitTts() {
        if (tts != null) {
            tts.reinit();
            DebugLog.debug("Sound Trwa inicjalizacja modułu TTS");
        }
    }

    public static synchronized void play(int... soundIds) {
        // soundOff is refreshed only in developer mode; otherwise it keeps its last value, which
        // starts as false.
        if (AppConfig.developerMode) {
            soundOff = AppPreferences.getBoolean(PreferenceKey.DEVELOPER_SOUND_OFF);
        }

        // During a phone call nothing plays unless the call-sound setting is on.
        if (!AppPreferences.getBoolean(PreferenceKey.PHONE_CALL_SOUND_ON_SETTINGS) && AppPreferences.getBoolean(PreferenceKey.PHONE_CALL)) {
            return;
        }

        // The TTS preference is only ever cleared here, never set, when it is already off or the
        // default engine is not Google's; isGoogleEngine returns false while tts is null.
        if (!AppPreferences.getBoolean(PreferenceKey.SOUND_TTS_ENABLED) || !isGoogleEngine()) {
            AppPreferences.putBoolean(PreferenceKey.SOUND_TTS_ENABLED, false);
        }
        if (AppPreferences.getBoolean(PreferenceKey.BLUETOOTH_SOUND) && BluetoothUtils.isHeadsetConnected()) {
            // Within a Bluetooth session or a call, routing is started if needed and playback
            // continues below at once.
            if (AppPreferences.getBoolean(PreferenceKey.BLUETOOTH_SOUND_SESSION) || AppPreferences.getBoolean(PreferenceKey.PHONE_CALL)) {
                if (!BluetoothUtils.getScoActive()) BluetoothUtils.startSoundRouting();
            } else {
                // Sounds are queued until the bluetooth audio route is up
                synchronized (soundQueue) {
                    for (int id : soundIds) {
                        if (id != 0) soundQueue.add(id);
                    }
                }
                if (!BluetoothUtils.getScoActive()) {
                    BluetoothUtils.setScoActive(true);
                    BluetoothUtils.startSoundRouting();
                }
                return;
            }
        }
        // Speech goes through TtsManager when it exists and TTS is still enabled; otherwise each
        // non-zero id is played as a clip in order.
        if (!soundOff) {
            if (tts != null && AppPreferences.getBoolean(PreferenceKey.SOUND_TTS_ENABLED)) {
                tts.speakIds(soundIds);
            } else {
                for (int id : soundIds) {
                    if (id != 0) playSound(id);
                }
            }
        }
    }

    /**
     * With no timer nothing is playing, so a silent clip starts at once and the sound is prepared
     * behind it. If a clip is running and the nextPlayer slot is free, the sound is prepared
     * there; otherwise the id waits in pendingSoundIds. Focus is not requested when the sound is
     * double_beep.
     */
    private static synchronized void playSound(int soundId) {
        if (timer == null) {
            currentPlayer = createPlayer(MainApplication.getContext(), SoundIds.silent);
            startPlayer(currentPlayer, soundId != SoundIds.double_beep);
            prepareNext(soundId);
        } else if (nextPlayer == null) {
            prepareNext(soundId);
        } else {
            synchronized (pendingSoundIds) {
                pendingSoundIds.add(soundId);
            }
        }
    }

    /**
     * With TTS, the whole queue is spoken as one batch and the ttsTimer then watches for the end
     * of speech. Without TTS, each non-zero id goes to playSound in order, so soundQueue ends
     * empty either way.
     */
    public static synchronized void playQueue() {
        synchronized (soundQueue) {
            if (tts != null && AppPreferences.getBoolean(PreferenceKey.SOUND_TTS_ENABLED)) {
                if (AppPreferences.getBoolean(PreferenceKey.MUTE_BACKGROUND_SOUND)) {
                    backgroundMusicMuter.requestFocus();
                }
                tts.speakQueue(soundQueue);
                soundQueue.clear();
                startTtsTimer();
            } else {
                while (soundQueue.size() > 0) {
                    int id = soundQueue.poll();
                    if (id != 0) playSound(id);
                }
            }
        }
    }

    /**
     * Called by PlaybackTimeoutTask when a clip's timer fires, or directly when a clip fails.
     * Example: play(A, B) gives silent, A, B. After silent, A moves from nextPlayer to
     * currentPlayer and B leaves pendingSoundIds to become nextPlayer. After A, B starts, and
     * after B the final branch runs.
     */
    static synchronized void onPlaybackFinished() {
        cancelTimer();
        if (nextPlayer != null) {
            currentPlayer = nextPlayer;
            nextPlayer = null;
            startPlayer(currentPlayer, true);
            if (pendingSoundIds.size() > 0) {
                prepareNext(pendingSoundIds.remove(0));
            }
        } else if (pendingSoundIds.size() > 0 && pendingSoundId != 0) {
            currentPlayer = createPlayer(MainApplication.getContext(), pendingSoundId);
            pendingSoundId = 0;
            nextPlayer = null;
            startPlayer(currentPlayer, true);
            if (pendingSoundIds.size() > 0) prepareNext(pendingSoundIds.remove(0));
        } else {
            // Nothing is left to play. With a Bluetooth headset, sounds queued in the meantime are
            // played; outside a session the TTS timer is started instead, so onTtsTimerFired can
            // return routing to the phone.
            if (AppPreferences.getBoolean(PreferenceKey.BLUETOOTH_SOUND) && BluetoothUtils.isHeadsetConnected()) {
                if (soundQueue.size() > 0) {
                    playQueue();
                } else if (!AppPreferences.getBoolean(PreferenceKey.BLUETOOTH_SOUND_SESSION)) {
                    startTtsTimer();
                }
            }
            backgroundMusicMuter.abandonFocus();
            sendPlayFinishedBroadcast();
        }
    }

    private static void sendPlayFinishedBroadcast() {
        Intent finishIntent = new Intent("pl.lorletix.yanosik.mobi.android.ACTION_PLAY_FINSHED");
        LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(finishIntent);
    }

    /**
     * Records the id together with its prepared player; nextPlayer becomes null if creation fails.
     */
    private static void prepareNext(int id) {
        pendingSoundId = id;
        nextPlayer = createPlayer(MainApplication.getContext(), id);
    }

    /**
     * A null player is skipped and no timer is scheduled. The finish timer is set before start,
     * and a player in the wrong state counts as finished so the chain moves on.
     */
    private static void startPlayer(MediaPlayer p, boolean requestFocus) {
        if (p != null) {
            try {
                if (requestFocus && AppPreferences.getBoolean(PreferenceKey.MUTE_BACKGROUND_SOUND))
                    backgroundMusicMuter.requestFocus();
                scheduleRelease(p.getDuration());
                p.start();
            } catch (IllegalStateException exc) {
                DebugLog.error(exc);
                onPlaybackFinished();
            }
        }
    }

    /**
     * A duration of -1 means no length is known, so the current player is released and treated as
     * finished at once. Example: a 2000 ms clip schedules its finish after 2000 - 100 = 1900 ms.
     */
    private static void scheduleRelease(int duration) {
        if (duration == -1) {
            if (currentPlayer != null) currentPlayer.release();
            onPlaybackFinished();
        } else {
            // Unless configured otherwise, the next sound starts slightly before the current one ends
            int useDuration = AppConfig.fullSoundDuration ? duration : (int) (duration - duration * 0.05);
            // Only one finish timer exists at a time, so any earlier one is cancelled first.
            cancelTimer();
            timer = new Timer();
            timer.schedule(new PlaybackTimeoutTask(), useDuration);
        }
    }

    private static void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public static void stop() {
        releaseAll();
    }

    public static void release() {
        releaseAll();
    }

    /**
     * Resets the queues and the timer, releases both players, returns routing to the phone and
     * stops the TTS timer. An exception is logged, and the steps after it are skipped.
     */
    private static void releaseAll() {
        try {
            pendingSoundId = 0;
            cancelTimer();
            pendingSoundIds.clear();
            soundQueue.clear();
            if (currentPlayer != null) currentPlayer.release();
            if (nextPlayer != null) nextPlayer.release();
            BluetoothUtils.startPhoneRouting();
            cancelTtsTimer();
        } catch (Exception ignore) {
            DebugLog.error(ignore);
        }

    }

    public static void muteStream(boolean mute) {
        try {
            // The whole method is skipped while the DVR_SHUTTER_SOUND preference is set.
            if (AppPreferences.getBoolean(PreferenceKey.DVR_SHUTTER_SOUND)) return;
            DebugLog.debug("Sound stream mute " + mute);
            if (mute) {
                // Volume and ringer mode are saved only on the first mute, so a second mute does
                // not save the zero volume.
                if (!streamMuted.get()) {
                    savedVolume = ((AudioManager) MainApplication.getContext().getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(7);
                    savedRingerMode = ((AudioManager) MainApplication.getContext().getSystemService(Context.AUDIO_SERVICE)).getRingerMode();
                }
                ((AudioManager) MainApplication.getContext().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(7, 0, 0);
                streamMuted.set(true);
            } else {
                // Unmute does nothing unless a mute is in effect.
                if (streamMuted.get()) {
                    ((AudioManager) MainApplication.getContext().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(7, savedVolume, 0);
                    ((AudioManager) MainApplication.getContext().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(savedRingerMode);
                    streamMuted.set(false);
                }
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }

    }

    public static void muteRingStream(boolean mute) {
        try {
            DebugLog.debug("Sound stream mute " + mute);
            ((AudioManager) MainApplication.getContext().getSystemService(Context.AUDIO_SERVICE)).setStreamMute(2, mute);
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    /**
     * Calls playSound directly, so the call, Bluetooth, TTS and sound-off checks in play are
     * skipped.
     */
    public static void playList(List<Integer> soundids) {
        for (Integer sound : soundids) {
            playSound(sound);
        }
    }


    /**
     * Returns a prepared player on the stream chosen by SOUND_STREAM_AUDIO_CHANNEL, or null if the
     * resource cannot be opened or a setup step throws one of the four caught exceptions. The
     * offset and length select the clip's bytes within the raw resource descriptor. prepare runs
     * synchronously, so getDuration can be used as soon as the player is returned.
     */
    public static MediaPlayer createPlayer(Context context, int resourceId) {
        try {
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(resourceId);
            if (afd == null) return null;

            MediaPlayer player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.setVolume(1, 1);
            player.setAudioStreamType(AppPreferences.getInt(PreferenceKey.SOUND_STREAM_AUDIO_CHANNEL));
            afd.close();
            player.prepare();
            return player;
        } catch (IOException ex) {
            DebugLog.error("create failed:", ex);
        } catch (IllegalArgumentException ex) {
            DebugLog.error("create failed:", ex);
        } catch (SecurityException ex) {
            DebugLog.error("create failed:", ex);
        } catch (IllegalStateException ex) {
            DebugLog.error("create failed:", ex);
        }
        return null;
    }

    private static void cancelTtsTimer() {
        DebugLog.debug("Sound StopTtsTimer ");
        if (ttsTimer != null) {
            ttsTimer.cancel();
            ttsTimer = null;
        }
    }

    /**
     * Replaces any pending check with a new one that fires TtsDelayTask after 2000 ms.
     */
    private static void startTtsTimer() {
        cancelTtsTimer();
        ttsTimer = new Timer();
        ttsTimer.schedule(new TtsDelayTask(), 2000);
    }

    /**
     * A null tts, inner TextToSpeech or engine name makes this return false through the caught
     * NullPointerException.
     */
    private static Boolean isGoogleEngine() {
        Boolean result = false;
        try {
            result = tts.tts.getDefaultEngine().equals("com.google.android.tts");
        } catch (NullPointerException ex) {
            result = false;
        }
        return result;
    }

    /**
     * Runs on the timer thread, and while speech continues the check is rescheduled every two
     * seconds. Once speech stops outside a Bluetooth session, queued ids are played and the method
     * returns early; otherwise routing returns to the phone. Inside a session routing is left
     * unchanged, and in every path without queued ids focus is abandoned and the finished
     * broadcast is sent.
     */
    static void onTtsTimerFired() {
        if (tts != null && tts.isSpeaking()) {
            DebugLog.debug("Sound StartTtsTimer ");
            startTtsTimer();
        } else {
            if (!AppPreferences.getBoolean(PreferenceKey.BLUETOOTH_SOUND_SESSION)) {
                cancelTtsTimer();
                if (soundQueue.size() > 0) {
                    playQueue();
                    return;
                }
                BluetoothUtils.startPhoneRouting();
            }
            backgroundMusicMuter.abandonFocus();
            sendPlayFinishedBroadcast();
        }
    }
}
