/*
 * Builds the request for fetching autostop messages. createProtobufObject attaches a freshly built
 * header and then copies the two long fields, creandiId and messageDate, into the protobuf
 * builder. Of the two, only messageDate has a setter here.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.AutostopGetMessagesRequestProto;
import pl.lorletix.proto.messages.AutostopGetMessagesRequestProtoBuilder;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class AutostopGetMessagesRequest extends NetworkMessage {

    private long creandiId;
    private long messageDate;

    @Override
    public Message createProtobufObject() {
        AutostopGetMessagesRequestProtoBuilder builder = AutostopGetMessagesRequestProto.newBuilder();
        builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        builder.setCreandiId(creandiId);
        builder.setMessageDate(messageDate);
        // build() runs on each invocation, so every call yields a new message carrying a new
        // Header.
        return builder.build();
    }

    /**
     * Stored as given and copied unchanged into the message; a value that was never set goes out
     * as 0.
     */
    public void setMessageDate(long messageDate) {
        this.messageDate = messageDate;
    }

    @Override
    public String toString()  {
        return "AutostopGetMessagesRequestMessage [creandiId="+ creandiId +", messageDate=" + messageDate + "]";
    }
}
