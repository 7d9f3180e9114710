/*
 * Parses the track details reply and turns each TrackDataProto into a TrackData kept in
 * trackDatas.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.TrackDataProto;
import pl.lorletix.proto.messages.TrackDetailsResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class GetObdTrackDetailsResponseMessage extends NetworkMessage2 {

	private static final long serialVersionUID = 8694192524731029061L;

	
	private List<TrackData> trackDatas = new ArrayList<TrackData>();

	@Override
	public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
		TrackDetailsResponseProto proto = TrackDetailsResponseProto.parseFrom(data);
		// Appends rather than replaces, so parsing twice into one instance lists every entry
		// twice; an empty reply leaves the list unchanged.
		for (TrackDataProto trackDataProto : proto.getTrackDataList()) {
			trackDatas.add(new TrackData(trackDataProto));
		}
	}

	public List<TrackData> getTrackDatas() {
		return trackDatas;
	}

	public void setTrackDatas(List<TrackData> trackDatas) {
		this.trackDatas = trackDatas;
	}
}
