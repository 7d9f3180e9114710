/*
 * Sends a request that carries a start value and an end value. The message is wrapped in a header
 * built from the message itself and is sent over the SOCKET_KAFKA communication type chosen in the
 * constructor.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.ServiceHeaderProto;
import pl.lorletix.proto.messages.DistanceTimeRequestBuilder;
import pl.lorletix.proto.messages.DistanceTimeRequestProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

/**
 * Pobierania czasu przejazdu
 *
 */
public class DistanceTimeRequestMessage extends NetworkMessage {

    /**
     * Both values are longs and are copied unchanged into the proto. No ordering or range check is
     * applied between them here.
     */
    private long startValue;
    private long endValue;

    public DistanceTimeRequestMessage(){
        // Every instance is marked with this communication type when it is created.
        setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }


    @Override
    public Message createProtobufObject() {
        final DistanceTimeRequestBuilder distanceBuilder = DistanceTimeRequestProto.newBuilder();
        // This header is built from the message itself. Its result must be a ServiceHeaderProto,
        // or the cast throws ClassCastException.
        final Header header = new Header(this);
        final ServiceHeaderProto distanceHeaderProto = (ServiceHeaderProto) header.createProtobufObject();
        distanceBuilder.setHeader(distanceHeaderProto);

        // End is set before start, but the order of builder setter calls does not change the
        // encoded protobuf message.
        distanceBuilder.setEndValue(endValue);
        distanceBuilder.setStartValue(startValue);

        return distanceBuilder.build();
    }
}
