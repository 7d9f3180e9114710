/*
 * Reacts to network traffic for the start summary screen. onRequest closes the activity when a
 * dashboard request asks for the gamification widget alone. onMessageReceived parses each
 * gamification widget in a matching reply into a model and posts a ShowPointsTask to the UI
 * thread. If parsing fails, it closes the activity instead. Cached messages are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.GamificationWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.DashboardWidgetsRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.RecommendationWidgetResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;

class GamificationNetworkListener implements MessageListener {
    final GamificationStartSummaryActivity activity;

    GamificationNetworkListener(GamificationStartSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequest(NetworkMessage message) {
        if (message instanceof DashboardWidgetsRequestMessage) {
            DashboardWidgetsRequestMessage requestMessage = (DashboardWidgetsRequestMessage) message;
            // Matches only a widget list of size one whose single entry is the gamification
            // widget. A list of two widgets with gamification first does not match.
            if (requestMessage.getWidgets().size() == 1 && (requestMessage.getWidgets().get(0).getType() == DashboardWidget2.GAMIFICATION_WIDGET)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onMessageReceived(NetworkMessage2 response, NetworkMessage request) {
        if (request instanceof DashboardWidgetsRequestMessage) {
            DashboardWidgetsRequestMessage requestMessage = (DashboardWidgetsRequestMessage) request;
            if (response instanceof RecommendationWidgetResponseMessage) {
                RecommendationWidgetResponseMessage widgetResponse = (RecommendationWidgetResponseMessage) response;

                // Each gamification entry in the reply is parsed and posted on its own, so
                // duplicate entries post one ShowPointsTask each, in list order.
                for (DashboardWidgetData widgetData : widgetResponse.getWidgets()) {
                    if(widgetData.getType() == DashboardWidget2.GAMIFICATION_WIDGET) {
                        GamificationWidgetModel model = new GamificationWidgetModel();
                        try {
                            model.load(widgetData);
                        } catch (InvalidProtocolBufferException ex) {
                            // A parse failure closes the activity and returns at once, so any
                            // later widgets in the same reply are skipped.
                            activity.finish();
                            return;
                        }

                        // Views may only be changed on the UI thread, so the display step is
                        // posted there with the parsed model.
                        activity.runOnUiThread(new ShowPointsTask(this, model));
                    }
                }
            }
        }
    }

    /**
     * Cached replies are ignored, so only live replies update the shown points.
     */
    @Override
    public void onMessageCache(NetworkMessage2 networkMessage) {

    }
}
