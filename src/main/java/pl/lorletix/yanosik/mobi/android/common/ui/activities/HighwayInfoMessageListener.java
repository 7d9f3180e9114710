/*
 * Network message listener for the highway info screen that only logs the status of survey
 * responses; requests, cached messages and every other reply type are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.SHSetSurveyResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class HighwayInfoMessageListener implements MessageListener {

	final HighwayInfoActivity highwayActivity;
	
	HighwayInfoMessageListener(HighwayInfoActivity highwayInfoActivity) {
		this.highwayActivity = highwayInfoActivity;
	}

	@Override
	public void onRequest(NetworkMessage request) {
		// nothing to do
	}

	@Override
	public void onMessageReceived(NetworkMessage2 message, NetworkMessage request) {
		// The instanceof test picks survey responses out of all replies before casting, so other
		// message types pass without error. The status is only logged, neither shown nor stored.
		if (message instanceof SHSetSurveyResponseMessage) {
            DebugLog.debug("SURVEY status:" + ((SHSetSurveyResponseMessage) message).getStatus());
        }
	}
	
	@Override
	public void onMessageCache(NetworkMessage2 message) {
		// nothing to do
	}
}
