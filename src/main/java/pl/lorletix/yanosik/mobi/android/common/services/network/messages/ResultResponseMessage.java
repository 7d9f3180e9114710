/*
 * Holds the result of a server action, parsed from a ResultProto into a ResultCode. The field
 * starts as UNKNOWN and stays UNKNOWN if parseFrom is never called or fails. Codes that are not
 * listed also become UNKNOWN.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.ResultProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class ResultResponseMessage extends NetworkMessage2 {

    private ResultCode result = ResultCode.UNKNOWN;

    public ResultResponseMessage() {

    }

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        ResultProto proto = ResultProto.parseFrom(data);
        result = ResultCode.fromCode(proto.getResult());

    }

}
