/*
 * Parses a one-time action response into three wrapper objects, one for each nested proto. All
 * three wrappers are built on every parse. A protobuf getter returns a default instance when a
 * nested message is absent, so missing parts produce wrappers over empty data rather than null
 * fields.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.OneTimeActionResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

/**
 * Odpowiedź na żądanie akcji jednorazowej
 */
public class OneTimeActionResponseMessage extends NetworkMessage2 {

	private GamificationSectionPoiResponse modelGamification;
	private ResultCodeResponseMessage modelTotalKm;
	private GamificationActionResponseMessage modelExtra;

	@Override
	public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
		// A malformed payload throws here, before any of the three fields is replaced.
		OneTimeActionResponseProto proto = OneTimeActionResponseProto.parseFrom(data);
		
		this.modelGamification = new GamificationSectionPoiResponse(proto.getModelGamification());
		this.modelTotalKm = new ResultCodeResponseMessage(proto.getModelTotalKm());
		this.modelExtra = new GamificationActionResponseMessage(proto.getModelExtra());
	}

	/**
	 * @return the modelTotalKM
	 */
	public ResultCodeResponseMessage getModelTotalKm() {
		return modelTotalKm;
	}

	/**
	 * @return the modelExtra
	 */
	public GamificationActionResponseMessage getModelExtra() {
		return modelExtra;
	}

	@Override
	public String toString() {
		return "OneTimeActionResponse{" +
				"modelGamification=" + modelGamification + 
				"modelTotalKM=" + modelTotalKm + 
				'}';
	}
}
