/*
 * Builds a request for the last 30 days of OBD data. It carries only a header and is sent over the
 * SOCKET_KAFKA channel set in the constructor.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.GetObdLast30DaysRequestProto;
import pl.lorletix.proto.messages.GetObdLast30DaysRequestProtoBuilder;
import pl.lorletix.proto.messages.ObdHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class GetObdLast30DaysRequestMessage extends NetworkMessage {

	public GetObdLast30DaysRequestMessage() {
		super();
		setCommunicationType(CommunicationType.SOCKET_KAFKA);
	}

	@Override
	public Message createProtobufObject() {
		GetObdLast30DaysRequestProtoBuilder builder = GetObdLast30DaysRequestProto.newBuilder();
        // Header picks its proto type from this class's message group, so the cast only holds
        // while that group yields an ObdHeaderProto.
        builder.setHeader((ObdHeaderProto) (new Header(this)).createProtobufObject());
        return builder.build();
	}
}
