/*
 * Response type whose parseFrom ignores the received bytes, so the message carries no decoded
 * fields.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class AckResponseMessage extends NetworkMessage2 {

    @Override
    public void parseFrom(byte[] data) {
    }


}
