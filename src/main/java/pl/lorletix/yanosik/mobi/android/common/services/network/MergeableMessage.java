/*
 * Message base whose merge combines stored and incoming bytes; by default the incoming bytes
 * simply win.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import com.google.protobuf.InvalidProtocolBufferException;

public abstract class MergeableMessage extends NetworkMessage2 {

    public byte[] merge(byte[] buffer, byte[] data) throws InvalidProtocolBufferException {
        return data;
    }

}
