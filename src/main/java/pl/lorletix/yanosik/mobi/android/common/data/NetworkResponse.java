/*
 * Groups one network result: its source (received, failed or cached), a main message and a second
 * message object. All three are set only in the constructor and exposed through getters, with no
 * setters.
 */
package pl.lorletix.yanosik.mobi.android.common.data;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class NetworkResponse {
    private ResponseSource source;
    private NetworkMessage payload;
    private NetworkMessage2 meta;

    public NetworkResponse(ResponseSource responseSource, NetworkMessage message, NetworkMessage2 networkMessage2) {
        source = responseSource;
        payload = message;
        meta = networkMessage2;
    }

    public ResponseSource getSource() {
        return source;
    }

    public NetworkMessage getPayload() {
        return payload;
    }

    public NetworkMessage2 getMeta() {
        return meta;
    }
}
