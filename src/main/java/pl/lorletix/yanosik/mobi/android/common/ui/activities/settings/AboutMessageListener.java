/*
 * Listens for network messages on the about screen. When a license response arrives, it copies the
 * response's user and password into the registration name and key of the Aztec capture activity.
 * Outgoing requests and cached messages are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import com.lormebex.aztec.AztecCaptureActivity;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.LicenseResponseMessage;

class AboutMessageListener implements MessageListener {
    final AboutActivity activity;

    AboutMessageListener(final AboutActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is done when a request is sent; only received messages matter here.
     */
    @Override
    public void onRequest(final NetworkMessage message) {
    }

    @Override
    public void onMessageReceived(final NetworkMessage2 message, final NetworkMessage request) {

        // Only license responses are handled. Their user and password are passed to the scanner
        // registration, and every other message is ignored.
        if (message instanceof LicenseResponseMessage) {
            final LicenseResponseMessage licenseResponse2Message = (LicenseResponseMessage) message;

            // The response user becomes the registration name and the password becomes the
            // registration key. Both are set through static calls, so neither value is tied to
            // this listener instance.
            AztecCaptureActivity.setRegistrationName(licenseResponse2Message.getUser());
            AztecCaptureActivity.setRegistrationKey(licenseResponse2Message.getPass());

        }
    }

    /**
     * Cached copies of messages are ignored, so only a live license response updates the
     * registration.
     */
    @Override
    public void onMessageCache(final NetworkMessage2 message) {
    }
}
