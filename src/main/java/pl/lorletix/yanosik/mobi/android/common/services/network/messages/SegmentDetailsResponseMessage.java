/*
 * Decodes a reply that lists segment details: parseFrom wraps each SegmentDetailsMessage in a
 * SegmentDetails model and appends it in reply order. The list is created with the object and
 * never cleared, so repeated parses into one instance pile up entries. getSegmentDetails returns
 * that same list, not a copy, and toString includes every entry.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.SegmentDetailsMessage;
import pl.lorletix.proto.messages.SegmentDetailsResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.SegmentDetails;

public class SegmentDetailsResponseMessage extends NetworkMessage2 {

    private List<SegmentDetails> segmentDetails = new ArrayList<>();

    @Override
    public void parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        final SegmentDetailsResponseProto message = SegmentDetailsResponseProto.parseFrom(data);
        for (final SegmentDetailsMessage segmentDetailsProto : message.getSegmentDetailsList()) {
            segmentDetails.add(new SegmentDetails(segmentDetailsProto));
        }
    }

    public List<SegmentDetails> getSegmentDetails() {
        return segmentDetails;
    }

    @Override
    public String toString() {
        return "SegmentDetailsResponseMessage [segmentDetails=" + segmentDetails + "]";
    }
}
