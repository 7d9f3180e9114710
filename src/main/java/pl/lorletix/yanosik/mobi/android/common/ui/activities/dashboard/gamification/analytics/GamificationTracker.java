/*
 * Builds a semicolon-separated gamification event string from the SNTP time, the best known
 * location, the user's nick and the caller's category, action and label. It wraps that string in a
 * FeatureClickEvent of type GAMIFICATION and passes it to NetworkSender. All methods are static
 * and keep no state of their own.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.analytics;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FeatureType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportEventRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.FeatureClickEvent;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * A helper class for tracking gamification events.
 */
public class GamificationTracker {

  public static void track(String category, String action) {
    // Delegates with an empty label, so the event string still ends with a ';' after the action.
    track(category, action, "");
  }

  public static void track(String category, String action, String label) {
    try {
      final String eventData = buildEventData(category, action, label).toString();
      final ReportEventRequestMessage message = new ReportEventRequestMessage();
      message.setFeatureClickEvent(new FeatureClickEvent(FeatureType.GAMIFICATION, eventData));
      NetworkSender.send(message);
    } catch (NullPointerException e) {
      DebugLog.error(e);
    }
  }

  private static CharSequence buildEventData(String category, String action, String label) {
    Activation activation = Activation.getInstance();

    final StringBuilder eventData = new StringBuilder();
    // Field order is time;lat,lon;nick;category;action;label. With no location fix the second
    // field is written as 0,0.
    eventData.append(SntpClock.now()).append(";");
    if (LocationController.getBestLocation() == null) {
      eventData.append(0).append(",");
      eventData.append(0).append(";");
    } else {
      eventData.append(LocationController.getBestLocation().getLatitude()).append(",");
      eventData.append(LocationController.getBestLocation().getLongitude()).append(";");
    }
    eventData.append(activation.getNick()).append(";");
    eventData.append(category).append(";");
    eventData.append(action).append(";");
    eventData.append(label);

    DebugLog.debug("GamificationFeatureEvent - data: " + eventData);

    return eventData;
  }

}
