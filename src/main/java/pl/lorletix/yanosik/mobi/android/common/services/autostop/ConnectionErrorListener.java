/*
 * Success and failure callbacks for saving the user's phone number.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

/**
 * Callbacks for saving the user's phone number.
 */
public interface ConnectionErrorListener {

    void onPhoneSaved();

    void onPhoneSaveFailed();
}
