/*
 * Network listener that drives AccountService's two-step activation. A successful first response
 * is saved and triggers the second request. A successful second response is saved and reported to
 * the service's listeners as success. A failure at either step is reported with the response's
 * reason. When a request of either activation type is passed to onRequest, a fixed error string is
 * reported.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.account;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ActivationResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.FlotisActivationResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

class AccountNetworkListener implements MessageListener {

    final AccountService service;

    AccountNetworkListener(AccountService service) {
        this.service = service;
    }

    @Override
    public void onRequest(NetworkMessage message) {
        // Maps the request's class to its message type, so each of the two activation requests
        // gets its own error string. Any other type is ignored.
        MessageType id = MessageType.fromRequestClass(message.getClass());
        if (id == MessageType.ACTIVATION_REQUEST) {
            service.notifyListenersError(service.getString(R.string.account_error_code_1));
        } else if (id == MessageType.FLOTIS_ACTIVATION_REQUEST) {
            service.notifyListenersError(service.getString(R.string.account_error_code_2));
        }
    }

    @Override
    public void onMessageReceived(NetworkMessage2 message, NetworkMessage request) {
        if (message instanceof ActivationResponseMessage) {
            ActivationResponseMessage response = (ActivationResponseMessage) message;

            if (response.isSuccess()) {
                // Login, password and nick are cleared on the response before saveRegistration
                // stores it.
                response.setLogin("");
                response.setPassword("");
                response.setNick("");
                Activation.getInstance().saveRegistration(response);

                DebugLog.debug(" Yanosik Activation ID: " + response.getActivationId());

                // The second step starts only after the first one succeeds. It sends the
                // device-info request with the key given to activate.
                service.requestFlotisActivation();
            } else {
                service.notifyListenersError(response.getReason());
            }
        }

        if (message instanceof FlotisActivationResponseMessage) {
            FlotisActivationResponseMessage response = (FlotisActivationResponseMessage) message;
            // The nickname set on the response is the activation key passed to
            // AccountService.activate, and it is set before the response is saved.
            response.setNickname(service.activationKey);

            if (response.getSuccess()) {
                Activation.getInstance().saveActivation(response);

                DebugLog.debug(" Flotis Activation ID: " + response.getActivationId());

                service.notifyListenersSuccess();
            } else {
                service.notifyListenersError(response.getReason());
            }
        }
    }

    /**
     * Cached messages are ignored.
     */
    @Override
    public void onMessageCache(NetworkMessage2 message) {
    }
}
