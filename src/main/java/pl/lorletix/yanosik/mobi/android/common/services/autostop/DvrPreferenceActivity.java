/*
 * Delivers a save-phone response to one ConnectionErrorListener on the main thread, calling
 * onPhoneSaved for status 0 and onPhoneSaveFailed for any other status.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AutostopSaveYanosikPhoneResponse;

class DvrPreferenceActivity implements Runnable {
    
    final NetworkListener networkListener;
    final AutostopSaveYanosikPhoneResponse response;
    final ConnectionErrorListener listener;
    
    DvrPreferenceActivity(NetworkListener networkListener, AutostopSaveYanosikPhoneResponse response, ConnectionErrorListener listener) {
        this.networkListener = networkListener;
        this.response = response;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        // Only status 0 counts as success; for example, status 1 or -1 both report failure.
        if (response.getStatus() == 0) {
            listener.onPhoneSaved();
        } else {
            listener.onPhoneSaveFailed();
        }
    }
}
