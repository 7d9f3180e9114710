/*
 * Callback pair for a speech prompt's confirm and cancel outcomes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.speech;

public interface SpeechActionListener {
    void onConfirm();

    void onCancel();
}
