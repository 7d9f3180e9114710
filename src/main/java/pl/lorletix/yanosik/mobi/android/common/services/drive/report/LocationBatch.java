/*
 * Groups location samples into one GpsSampleBatch protobuf, preceded by an AppInfo header built
 * from this message. Each sample converts itself and is appended in list order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.drive.report;

import com.google.protobuf.Message;

import java.util.List;

import pl.lorletix.messages.AppInfo;
import pl.lorletix.messages.GpsSample;
import pl.lorletix.proto.messages.GpsSampleBatch;
import pl.lorletix.proto.messages.GpsSampleBatchBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

/**
 * A set of {@link LocationSample} with application information
 * 
 */
public class LocationBatch extends NetworkMessage {
	private List<LocationSample> samples;

	/**
	 * The list is kept by reference, so samples added to it later are included in the next
	 * conversion. The SOCKET_KAFKA communication type is set here for every instance.
	 */
	public LocationBatch(List<LocationSample> samples) {
		this.samples = samples;
		setCommunicationType(CommunicationType.SOCKET_KAFKA);
	}

	@Override
	public Message createProtobufObject() {
		GpsSampleBatchBuilder batch = GpsSampleBatch.newBuilder();

		batch.setHeader((AppInfo) new Header(this).createProtobufObject());

		// A null list throws NullPointerException here. An empty list yields a batch with only the
		// header.
		for (LocationSample s : samples)
			batch.addSample((GpsSample) s.createProtobufObject());

		return batch.build();
	}
}
