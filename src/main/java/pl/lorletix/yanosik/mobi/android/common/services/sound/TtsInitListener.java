/*
 * Init callback for TtsManager's first TextToSpeech; on success it only sets Polish as the
 * language.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sound;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class TtsInitListener implements TextToSpeech.OnInitListener {
    final TtsManager manager;

    TtsInitListener(TtsManager tm) {
        this.manager = tm;
    }

    public void onInit(int arg0) {
        // -1 is TextToSpeech.ERROR; SOUND_TTS_ENABLED is not changed here.
        if (arg0 != -1 && this.manager.tts != null) {
            this.manager.tts.setLanguage(new Locale("pl"));
        }
    }
}
