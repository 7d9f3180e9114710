/*
 * Builds a request that carries nothing but a freshly created header, for calls that need no other
 * fields.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.EmptyRequestProto;
import pl.lorletix.proto.messages.EmptyRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class EmptyRequest extends NetworkMessage {

    @Override
    public Message createProtobufObject() {
        EmptyRequestProtoBuilder builder = EmptyRequestProto.newBuilder();
        // A new Header object is created and converted on every call instead of being reused.
        builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        return builder.build();
    }
}
