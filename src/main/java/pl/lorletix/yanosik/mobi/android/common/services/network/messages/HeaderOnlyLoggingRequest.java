/*
 * Builds a request that carries only a header and, while building it, writes the header's
 * activation id and login to the debug log.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.HeaderOnlyLoggingProto;
import pl.lorletix.proto.messages.HeaderOnlyLoggingProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class HeaderOnlyLoggingRequest extends NetworkMessage {

    @Override
    public Message createProtobufObject() {
        HeaderOnlyLoggingProtoBuilder builder = HeaderOnlyLoggingProto.newBuilder();
        Header headerBuilder = new Header();
        builder.setHeader((CukHeaderProto) headerBuilder.createProtobufObject());
        // logs the header carried by the message built so far (its fields: a message has no descriptors to print itself)
        final HeaderOnlyLoggingProto test = builder.buildPartial();
        DebugLog.debug("Header " + test.getHeader().getActivationId() + " " + test.getHeader().getLogin());
        // Returns a second message built from the same builder, separate from the one used for
        // logging.
        return builder.build();
    }
}
