/*
 * Holds a ResultCode2 taken from a result-code reply, filled either by parseFrom on raw bytes or
 * by the second constructor from an already parsed proto. Both paths map the integer through
 * ResultCode2.fromCode, so unrecognized codes become UNKNOWN. The no-argument constructor also
 * starts at UNKNOWN, so getResultCode never returns null.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.ResultCodeResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class ResultCodeResponseMessage extends NetworkMessage2 {

    private ResultCode2 resultCode;

    public ResultCodeResponseMessage() {
        resultCode = ResultCode2.UNKNOWN;
    }

    public ResultCodeResponseMessage(final ResultCodeResponseProto message) {
        resultCode = ResultCode2.fromCode(message.getResultCode());
    }

    @Override
    public void parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        final ResultCodeResponseProto message = ResultCodeResponseProto.parseFrom(data);
        resultCode = ResultCode2.fromCode(message.getResultCode());
    }

    public ResultCode2 getResultCode() {
        return resultCode;
    }

}
