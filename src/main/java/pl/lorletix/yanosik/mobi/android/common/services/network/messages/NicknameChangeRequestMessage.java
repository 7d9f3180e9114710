/*
 * Builds a nickname change request made of a CukHeaderProto header plus the nickname given to
 * setNickname. The nickname is not checked or trimmed; createProtobufObject copies it as-is, and
 * toString prints it in a one-line summary.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.NicknameChangeRequestBuilder;
import pl.lorletix.proto.messages.NicknameChangeRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

/**
 * Wiadomość żądająca zmiany nicku
 *
 */
public class NicknameChangeRequestMessage extends NetworkMessage {

    private String nickname;

    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    @Override
    public Message createProtobufObject() {
        final NicknameChangeRequestBuilder nicknameBuilder = NicknameChangeRequestProto.newBuilder();
        final Header header = new Header();
        final CukHeaderProto cukHeaderProto = (CukHeaderProto) header.createProtobufObject();
        nicknameBuilder.setHeader(cukHeaderProto);

        // The nickname is passed to the builder without a null check, so setNickname must be
        // called first.
        nicknameBuilder.setNickname(nickname);

        return nicknameBuilder.build();
    }

    @Override
    public String toString() {
        return String.format("NicknameChangeRequestMessage: nick=%s", nickname);
    }
}
