/*
 * Holds the recommendation widget data from a RecommendationMessage: the sent flag, the
 * recommended nick, a nick list, a count, and ranks for the current and previous day, week and
 * month. load also re-reads the user's nick and rating each time. isVisibleFor stores any
 * StatusResponseMessage as recommendResponse and returns true, while isEnabledFor returns false
 * for every request. load never touches recommendResponse, so a previous result stays until
 * another response or setRecommendResponse replaces it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import pl.lorletix.proto.messages.RecommendationMessage;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.StatusResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class RecommendationWidgetModel extends WidgetModel {

	private String nick;
	private int rating;

	private boolean sent;
	private String recommendNick;
	private List<String> nicks;
	private long todayRank;
	private long thisWeekRank;
	private long thisMonthRank;
	private int recommendCount;
	private long yesterdayRank;
	private long lastWeekRank;
	private long lastMonthRank;
	private StatusResponseMessage recommendResponse;

	public RecommendationWidgetModel() {
		super();
		setWidgetType(DashboardWidget2.RECOMMENDATION_WIDGET);
		// The listener covers recommend responses, which arrive in isVisibleFor as
		// StatusResponseMessage.
		addListener(MessageType.RECOMMEND_RESPONSE_MESSAGE);
	}

	@Override
	public void load(DashboardWidgetData dashboardWidgetData) throws InvalidProtocolBufferException {
		RecommendationMessage recommendationMessage = RecommendationMessage.parseFrom(dashboardWidgetData.getData());

		// Nick and rating are refreshed on every load, unlike GamificationWidgetModel, which reads
		// them once at construction.
		nick = Activation.currentNick;
		rating = AppPreferences.getInt(PreferenceKey.USER_RATING);

		sent = recommendationMessage.isSent();
		recommendNick = recommendationMessage.getRecommendNick();
		// Keeps the list object the message returns; no copy is made here.
		nicks = recommendationMessage.getNicksList();
		todayRank = recommendationMessage.getTodayRank();
		thisWeekRank = recommendationMessage.getThisWeekRank();
		thisMonthRank = recommendationMessage.getThisMonthRank();
		recommendCount = recommendationMessage.getRecommendCount();
		yesterdayRank = recommendationMessage.getYesterdayRank();
		lastWeekRank = recommendationMessage.getLastWeekRank();
		lastMonthRank = recommendationMessage.getLastMonthRank();
	}

	public String getNick() {
		return nick;
	}

	public boolean isSent() {
		return sent;
	}

	public String getRecommendNick() {
		return recommendNick;
	}

	public List<String> getNicks() {
		return nicks;
	}

	public long getTodayRank() {
		return todayRank;
	}

	public long getThisWeekRank() {
		return thisWeekRank;
	}

	public long getThisMonthRank() {
		return thisMonthRank;
	}

	public int getRecommendCount() {
		return recommendCount;
	}

	public long getYesterdayRank() {
		return yesterdayRank;
	}

	public long getLastWeekRank() {
		return lastWeekRank;
	}

	public long getLastMonthRank() {
		return lastMonthRank;
	}

	public StatusResponseMessage getRecommendResponse() {
		return recommendResponse;
	}

	@Override
	public boolean isVisibleFor(NetworkMessage2 networkMessage, NetworkMessage requestMsg) {
		DebugLog.debug("RecommendationWidgetModel - onResponseReceived - " + networkMessage.getClass().getSimpleName());
		// Any StatusResponseMessage is accepted regardless of its status value, which only goes to
		// the log.
		if (networkMessage instanceof StatusResponseMessage) {
			StatusResponseMessage resp = (StatusResponseMessage) networkMessage;

			// Stored before returning, so getRecommendResponse already holds this response when
			// the caller acts on the true result.
			recommendResponse = resp;

			DebugLog.debug("RecommendationWidgetModel - RecommendResponseMessage status: " + resp.getStatus());
			return true;
		}
		return false;
	}

	@Override
	public boolean isEnabledFor(NetworkMessage requestMsg) {
		return false;
	}

	@Override
	public boolean isExpandable() {
		return true;
	}

	@Override
	public boolean isDismissable() {
		return true;
	}

	/**
	 * Lets callers clear or replace the stored response, for example after it has been shown.
	 */
	public void setRecommendResponse(StatusResponseMessage recommendResponse) {
		this.recommendResponse = recommendResponse;
	}

	@Override
	public String toString() {
		return "RecommendationWidgetModel [nick=" + nick + ", rating=" + rating + ", isSent=" + sent + ", recommendNick=" + recommendNick
				+ ", nicks=" + nicks + ", todayRank=" + todayRank + ", thisWeekRank=" + thisWeekRank + ", thisMonthRank=" + thisMonthRank
				+ ", recommendCount=" + recommendCount + ", yesterdayRank=" + yesterdayRank + ", lastWeekRank=" + lastWeekRank + ", lastMonthRank="
				+ lastMonthRank + ", recommendResponse=" + recommendResponse + "]";
	}

}
