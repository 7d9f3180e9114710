/*
 * Callback for network replies: onMessageReceived pairs a response with the request it answers,
 * and onMessageCache delivers a cached response on its own.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.status;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

/**
 * Receives a server reply with the request it answers, and a cached reply read before sending.
 */
public interface StatusCallback {

    void onMessageReceived(NetworkMessage2 response, NetworkMessage request);

    void onMessageCache(NetworkMessage2 message);
}
