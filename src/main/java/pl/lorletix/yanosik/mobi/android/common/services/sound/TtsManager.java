/*
 * Wraps a TextToSpeech engine for SoundPlayer, translating sound ids through earconIds into either
 * registered earcons or spoken string resources. Every id passed in must be a key of earconIds,
 * because unboxing a missing entry throws NullPointerException. speakIds and speakQueue play
 * earcons as they are met and speak all collected text as one utterance at the end. Playback uses
 * the stream type from SOUND_STREAM_AUDIO_CHANNEL, the same preference SoundPlayer's clips use.
 * onInit turns SOUND_TTS_ENABLED on and off, and playId forces it off when the default engine is
 * not Google's.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sound;

import android.speech.tts.TextToSpeech;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Queue;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

public class TtsManager implements TextToSpeech.OnInitListener {
    /**
     * Maps sound ids to resource ids; filled by SoundIdMap and rebuilt on reinit.
     */
    private LinkedHashMap<Integer, Integer> earconIds;
    public TextToSpeech tts;

    /**
     * The first engine reports to TtsInitListener, which sets only the language. The six earcon
     * names used by playId are registered against raw resources in the app package.
     */
    public TtsManager() {
        this.tts = new TextToSpeech(MainApplication.getContext(), new TtsInitListener(this));
        initEarconMap();
        this.tts.addEarcon("beep", MainApplication.getContext().getPackageName(), SoundIds.beep_start_inform);
        this.tts.addEarcon("double_beep", MainApplication.getContext().getPackageName(), SoundIds.double_beep);
        this.tts.addEarcon("gunshot", MainApplication.getContext().getPackageName(), SoundIds.gunshot);
        this.tts.addEarcon("railway", MainApplication.getContext().getPackageName(), SoundIds.railway_crossing_bell);
        this.tts.addEarcon("silent", MainApplication.getContext().getPackageName(), SoundIds.silent);
        this.tts.addEarcon("speed_limit_exceed", MainApplication.getContext().getPackageName(), SoundIds.speed_limit_exceed);
    }

    /**
     * The new engine reports to this object's onInit, which also updates SOUND_TTS_ENABLED.
     * Earcons are registered again because they were added to the discarded engine.
     */
    public void reinit() {
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
            this.tts = null;
            this.tts = new TextToSpeech(MainApplication.getContext(), this);
            initEarconMap();
            this.tts.addEarcon("beep", MainApplication.getContext().getPackageName(), SoundIds.beep_start_inform);
            this.tts.addEarcon("double_beep", MainApplication.getContext().getPackageName(), SoundIds.double_beep);
            this.tts.addEarcon("gunshot", MainApplication.getContext().getPackageName(), SoundIds.gunshot);
            this.tts.addEarcon("railway", MainApplication.getContext().getPackageName(), SoundIds.railway_crossing_bell);
            this.tts.addEarcon("silent", MainApplication.getContext().getPackageName(), SoundIds.silent);
            this.tts.addEarcon("speed_limit_exceed", MainApplication.getContext().getPackageName(), SoundIds.speed_limit_exceed);
        }
    }

    public boolean isSpeaking() {
        return this.tts == null ? false : this.tts.isSpeaking();
    }

    private HashMap<String, String> createParams() {
        // The streamType key selects the audio stream for each utterance.
        HashMap<String, String> params = new HashMap();
        params.put("streamType", String.valueOf(AppPreferences.getInt(PreferenceKey.SOUND_STREAM_AUDIO_CHANNEL)));
        return params;
    }

    /**
     * If TTS is disabled or the default engine is not Google's, the preference is cleared and
     * nothing plays. Each earcon is preceded by the silent earcon, and queue mode 1 (QUEUE_ADD)
     * appends both after speech already queued. Ids of other resources are spoken as their string
     * text.
     */
    public void playId(int id) {
        if (!AppPreferences.getBoolean(PreferenceKey.SOUND_TTS_ENABLED) || !this.tts.getDefaultEngine().equals("com.google.android.tts")) {
            AppPreferences.putBoolean(PreferenceKey.SOUND_TTS_ENABLED, false);
        } else if (this.earconIds.get(Integer.valueOf(id)).intValue() == SoundIds.beep_start_inform) {
            this.tts.playEarcon("silent", 1, createParams());
            this.tts.playEarcon("beep", 1, createParams());
        } else if (this.earconIds.get(Integer.valueOf(id)).intValue() == SoundIds.double_beep) {
            this.tts.playEarcon("silent", 1, createParams());
            this.tts.playEarcon("double_beep", 1, createParams());
        } else if (this.earconIds.get(Integer.valueOf(id)).intValue() == SoundIds.gunshot) {
            this.tts.playEarcon("silent", 1, createParams());
            this.tts.playEarcon("gunshot", 1, createParams());
        } else if (this.earconIds.get(Integer.valueOf(id)).intValue() == SoundIds.railway_crossing_bell) {
            this.tts.playEarcon("silent", 1, createParams());
            this.tts.playEarcon("railway", 1, createParams());
        } else if (this.earconIds.get(Integer.valueOf(id)).intValue() == SoundIds.speed_limit_exceed) {
            this.tts.playEarcon("silent", 1, createParams());
            this.tts.playEarcon("speed_limit_exceed", 1, createParams());
        } else {
            this.tts.speak(MainApplication.getContext().getResources().getString(this.earconIds.get(Integer.valueOf(id)).intValue()), 1, createParams());
        }
    }

    /**
     * Iterates without removing anything; the caller clears the queue afterwards.
     */
    public void speakQueue(Queue<Integer> queue) {
        String toSpeak = "";
        for (Integer id : queue) {
            if (id.intValue() != 0) {
                if (isSpeechId(id.intValue())) {
                    toSpeak = new StringBuilder(String.valueOf(toSpeak)).append(" ").append(getText(id.intValue())).toString();
                } else {
                    playId(id.intValue());
                }
            }
        }
        speak(toSpeak);
    }

    /**
     * Example: the ids text A, beep, text B queue the silent and beep earcons first and then speak
     * " A B" as one utterance, whatever their original order. Zero ids are skipped, and speak runs
     * even when no text was collected.
     */
    public void speakIds(int[] soundIds) {
        String toSpeak = "";
        for (int id : soundIds) {
            if (id != 0) {
                if (isSpeechId(id)) {
                    toSpeak = new StringBuilder(String.valueOf(toSpeak)).append(" ").append(getText(id)).toString();
                } else {
                    playId(id);
                }
            }
        }
        speak(toSpeak);
    }

    private void speak(String text) {
        this.tts.speak(text, 1, createParams());
    }

    /**
     * True unless the id maps to one of the five earcon resources.
     */
    private boolean isSpeechId(int id) {
        return (this.earconIds.get(Integer.valueOf(id)).intValue() == SoundIds.beep_start_inform || this.earconIds.get(Integer.valueOf(id)).intValue() == SoundIds.double_beep || this.earconIds.get(Integer.valueOf(id)).intValue() == SoundIds.gunshot || this.earconIds.get(Integer.valueOf(id)).intValue() == SoundIds.railway_crossing_bell || this.earconIds.get(Integer.valueOf(id)).intValue() == SoundIds.speed_limit_exceed) ? false : true;
    }

    public String getText(int id) {
        return MainApplication.getContext().getString(this.earconIds.get(Integer.valueOf(id)).intValue());
    }

    private void initEarconMap() {
        this.earconIds = new SoundIdMap(this);
    }

    /**
     * -1 is TextToSpeech.ERROR and disables TTS. If the engine is null when setLanguage is called,
     * the caught exception also disables TTS.
     */
    public void onInit(int arg0) {
        if (arg0 == -1) {
            AppPreferences.putBoolean(PreferenceKey.SOUND_TTS_ENABLED, false);
            return;
        }
        try {
            this.tts.setLanguage(new Locale("pl"));
            AppPreferences.putBoolean(PreferenceKey.SOUND_TTS_ENABLED, true);
            DebugLog.debug("Sound Inicjalizacja modułu TTS zakończona!");
        } catch (NullPointerException e) {
            AppPreferences.putBoolean(PreferenceKey.SOUND_TTS_ENABLED, false);
        }
    }
}
