/*
 * Wraps a single integer count in a CountProto, together with a header that is built fresh from
 * the no-argument Header on every createProtobufObject call. The count is 0 until setCount is
 * called.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.CountBuilder;
import pl.lorletix.proto.messages.CountProto;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class CountMessage extends NetworkMessage {

    private int count;


    @Override
    public Message createProtobufObject() {
        final CountBuilder countBuilder = CountProto.newBuilder();

        final Header header = new Header();
        // The cast assumes that Header() produces a CukHeaderProto; any other type throws
        // ClassCastException.
        final CukHeaderProto cukHeaderProto = (CukHeaderProto) header.createProtobufObject();
        countBuilder.setHeader(cukHeaderProto);

        countBuilder.setCount(this.count);

        return countBuilder.build();
    }

    public void setCount(int count) {
        this.count = count;
    }
}
