/*
 * NetworkMessage variant that fills itself from raw protobuf bytes through parseBytes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import com.google.protobuf.InvalidProtocolBufferException;

public abstract class ParsedMessage extends NetworkMessage {

    public abstract void parseBytes(byte[] data) throws InvalidProtocolBufferException;

}
