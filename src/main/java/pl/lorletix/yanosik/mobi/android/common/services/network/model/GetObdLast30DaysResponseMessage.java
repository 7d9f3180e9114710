/*
 * Parses the server's reply to the 30-day OBD request and exposes its list of integer day values.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.GetObdLast30DaysResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class GetObdLast30DaysResponseMessage extends NetworkMessage2 {

	private List<Integer> days = new ArrayList<>();
	
	@Override
	public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
		GetObdLast30DaysResponseProto proto = GetObdLast30DaysResponseProto.parseFrom(data);
		// Replaces the empty initial list with the parsed one; before parseFrom runs, getDays
		// returns an empty list rather than null.
		days = proto.getDaysList();
	}

	public List<Integer> getDays() {
		return days;
	}

}
