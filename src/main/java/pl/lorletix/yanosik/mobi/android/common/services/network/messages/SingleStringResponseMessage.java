/*
 * Decodes a response that holds a single text value.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.messages.SingleStringResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

/**
 * Ten message zawiera jednego stringa
 */
public class SingleStringResponseMessage extends NetworkMessage2 {
    /**
     * Empty until parseFrom stores the decoded text; each parse overwrites it.
     */
    private String text = "";

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        SingleStringResponseProto message = SingleStringResponseProto.parseFrom(data);
        text = message.getText();
    }
}
