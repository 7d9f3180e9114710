/*
 * Dashboard statistics widget model. load parses a StatisticsData payload into distance figures
 * and counters. It then compares the server total with the local StatisticsDatabase distance to
 * update shared AppPreferences keys, and it may start GamificationInitService. The constructor
 * fixes the widget type and fetches the database that load reads, so the two must run in that
 * order. Visibility and enabled checks always return false, while expanding and dismissing are
 * always allowed.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import pl.lorletix.proto.messages.StatisticsData;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationInitService;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;
import pl.lorletix.yanosik.mobi.android.common.services.statistics2.StatisticsDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.statistics2.StatisticsType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class StatisticsWidgetModel extends WidgetModel {

	private double today;

	private double total;
	private double last30;
	private double last10;
	private double lastActivity;
	private List<Integer> statisticsList;
	private boolean active;
	private int sentCount;
	private int pendingCount;
	private int extendedCount;

	/**
	 * Obtained once in the constructor; load reads the TOTAL and TOTAL_DIFF figures from it.
	 */
	private StatisticsDatabase statisticsSource;

	public StatisticsWidgetModel() {
		setWidgetType(DashboardWidget2.STATISTICS_WIDGET);
		statisticsSource = StatisticsDatabase.getInstance(MainApplication
				.getContext());
	}

	@Override
	public void load(DashboardWidgetData widget) throws InvalidProtocolBufferException {
		StatisticsData network = StatisticsData.parseFrom(widget.getData());
		this.today = network.getToday();
		this.total = network.getTotal();
		this.sentCount = network.getSentCount();
		this.pendingCount = network.getPendingCount();
		this.extendedCount = network.getExtendedCount();
		this.active = network.getActive();

		// Adds the local TOTAL distance to the TOTAL_DIFF summary distance and truncates the sum
		// to int, so 1200.7 plus 0 gives 1200.
		int localDiff = (int) (statisticsSource.getDistance(StatisticsType.TOTAL, true) + statisticsSource
				.getSummary(StatisticsType.TOTAL_DIFF).distance);
		// Handles local data that is ahead of the server. For example, a localDiff of 1200 against
		// a total of 1000, with TOTAL_DISTANCE_TO_SEND at -1, stores 1200 and starts the
		// gamification init service. Once that key holds any other value, this branch is skipped
		// on later loads.
		if (localDiff > total
				&& AppPreferences.getInt(PreferenceKey.TOTAL_DISTANCE_TO_SEND) == -1) {
			DebugLog.debug("StatisticsWidgetModel - setting TOTAL_DISTANCE_TO_SEND: "
					+ localDiff + " | total: " + total);
			AppPreferences.putInt(PreferenceKey.TOTAL_DISTANCE_TO_SEND, localDiff);
			GamificationInitService.start();
		} else if (AppPreferences.getInt(PreferenceKey.TOTAL_DISTANCE_TO_SEND) == -1
				&& AppPreferences.getInt(PreferenceKey.SENT_TOTAL_DISTANCE_DB) == -1) {
			DebugLog.debug("StatisticsWidgetModel - setting sent distance to zero: "
					+ localDiff + " | total: " + total);
			// Reached when localDiff does not exceed total and both keys are -1, for example
			// localDiff 800 with total 1000. Writing 0 here lets the next check pass within this
			// same call.
			AppPreferences.putInt(PreferenceKey.SENT_TOTAL_DISTANCE_DB, 0);
		}

		// Whenever SENT_TOTAL_DISTANCE_DB is not -1, the server total is cast to int and stored,
		// so in the 800/1000 example TOTAL_DISTANCE becomes 1000.
		if (AppPreferences.getInt(PreferenceKey.SENT_TOTAL_DISTANCE_DB) != -1) {
			AppPreferences.putInt(PreferenceKey.TOTAL_DISTANCE, (int) total);
		}

		// Without an extended payload these fields keep their earlier values, so getStatisticsList
		// returns null on a model that has never loaded extended data.
		if (widget.isExtended()) {
			this.statisticsList = network.getStatisticsList();
			this.lastActivity = network.getLast30();
			this.last10 = network.getLast10();
			this.last30 = network.getLast30();
		}
	}

	public boolean isActive() {
		return active;
	}

	public int getSentCount() {
		return sentCount;
	}

	public int getPendingCount() {
		return pendingCount;
	}

	public int getExtendedCount() {
		return extendedCount;
	}

	@Override
	public boolean isVisibleFor(NetworkMessage2 currentWidget,
			NetworkMessage config) {
		return false;
	}

	@Override
	public boolean isEnabledFor(NetworkMessage config) {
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

	public double getToday() {
		return today;
	}

	public double getLast30() {
		return last30;
	}

	public double getTotal() {
		return total;
	}

	public List<Integer> getStatisticsList() {
		return statisticsList;
	}

	@Override
	public String toString() {
		return "StatisticsWidgetModel [today=" + today + ", lastActivity="
				+ lastActivity + ", last10=" + last10 + ", last30=" + last30
				+ ", total=" + total + ", statisticsList=" + statisticsList
				+ "]";
	}

}
