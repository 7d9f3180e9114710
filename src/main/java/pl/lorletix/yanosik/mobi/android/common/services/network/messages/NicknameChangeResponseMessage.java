/*
 * Parses the server's reply to a nickname change into a success flag, a message text and a
 * nickname. These hold null and false until parseFrom runs, and toString formats all three.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.NicknameChangeResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

/**
 * Odpowiedź na żądanie zmiany nicku
 *
 */
public class NicknameChangeResponseMessage extends NetworkMessage2 {
    private String message;
    private boolean success;
    private String nickname;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // A malformed payload throws InvalidProtocolBufferException before any field is assigned,
        // so earlier values survive.
        final NicknameChangeResponseProto proto = NicknameChangeResponseProto.parseFrom(data);

        this.message = proto.getMessage();
        this.success = proto.getSuccess();
        this.nickname = proto.getNickname();
    }

    @Override
    public String toString() {
        return String.format("NicknameChangeResponse: success=%s, message=%s, nick=%s", success, message, nickname);
    }
}
