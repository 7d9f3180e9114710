/*
 * Turns network events for position-recording requests into TrackCallback results for the
 * TrackSampleSender it belongs to. Each handled event first unbinds the sender and then reports
 * the sender's current samples list. onRequest reports the samples as failed, and
 * onMessageReceived reports them as sent. Other message types are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.services.track;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.TypedValueMessage;

class TrackMessageListener implements MessageListener {

	final TrackSampleSender sampleSender;
	
	TrackMessageListener(TrackSampleSender sampleSender) {
		this.sampleSender = sampleSender;
	}
	
	@Override
	public void onRequest(NetworkMessage message) {
		MessageType type = MessageType.fromRequestClass(message.getClass());
		
		// The message type is looked up from the request's class, and only RECORD_POSITION_REQUEST
		// is acted on.
		if (type == MessageType.RECORD_POSITION_REQUEST) {
			sampleSender.unbind();
			
			if (sampleSender.callback != null) {
				sampleSender.callback.onSamplesFailed(sampleSender.samples);
			}
		}
	}

	@Override
	public void onMessageReceived(NetworkMessage2 response,
			NetworkMessage request) {
		// A response counts as success only if it is a TypedValueMessage whose type is
		// RECORD_POSITION_REQUEST.
		if (response instanceof TypedValueMessage && ((TypedValueMessage) response).getType() == MessageType.RECORD_POSITION_REQUEST) {
			sampleSender.unbind();
			
			if (sampleSender.callback != null) {
				sampleSender.callback.onSamplesSent(sampleSender.samples);
			}
		}
	}

    @Override
    public void onMessageCache(NetworkMessage2 request) {

    }
}
