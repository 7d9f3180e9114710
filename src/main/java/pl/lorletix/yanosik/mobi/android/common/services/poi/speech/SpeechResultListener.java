/*
 * Callback reporting whether a speech result matched a known command.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.speech;

public interface SpeechResultListener {
    void onResult(boolean recognized);
}
