/*
 * Response type whose parseFrom ignores the received bytes, so it holds no decoded state.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class RecordPositionResponseMessage extends NetworkMessage2 {


    @Override
    public void parseFrom(byte[] data) {
    }


}
