/*
 * Serializable message base whose subclasses fill themselves from raw bytes in parseFrom, which
 * may throw a protobuf parse error.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public abstract class NetworkMessage2 implements Serializable {

    private static final long serialVersionUID = -3591435943909808049L;

    public abstract void parseFrom(byte[] data) throws InvalidProtocolBufferException;

}
