/*
 * Handles network events for a running StatisticsService. A StatisticsResponse updates and
 * broadcasts the shared statistics and books the ten-minute alarm. A statistics request event
 * books the ten-second alarm instead. Both paths end by stopping the service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.StatisticsResponse;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class StatisticsMessageListener implements MessageListener {
	final StatisticsService service;

	StatisticsMessageListener(StatisticsService service) {
		this.service = service;
	}

	@Override
	public void onMessageReceived( NetworkMessage2 message, NetworkMessage request ) {
		if (message instanceof StatisticsResponse) {
			StatisticsResponse responseMessage = (StatisticsResponse)message;
			
			DebugLog.debug( responseMessage.toString() );
			StatisticsManager.getStatistics().updateFrom(responseMessage);
			StatisticsManager.broadcast();

			// Once the application is marked stopped, no alarm is booked, which ends the refresh
			// cycle.
			if (!MainApplication.isStopped) StatisticsManager.scheduleRepeatAlarm();
			service.stopSelf();
		}
	}

	@Override
	public void onMessageCache(NetworkMessage2 message) {}

	@Override
	public void onRequest(NetworkMessage request) {
		// The request's class is mapped to a message type, so only statistics requests trigger the
		// short alarm.
		if (MessageType.fromRequestClass( request.getClass() ) == MessageType.STATISTICS_REQUEST) {
			if (!MainApplication.isStopped) StatisticsManager.scheduleFirstAlarm();
			service.stopSelf();
		}
	}
}
