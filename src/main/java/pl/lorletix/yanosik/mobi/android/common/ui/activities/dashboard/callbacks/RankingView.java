package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukRanking;

public interface RankingView {
    void setAlarm(boolean value);
    void showValues(String alarms, String events);
    void setRoadEnabled(boolean value);
    void setSoundEnabled(boolean value);
    void setNavigation(boolean value);
    void setTracking(boolean value);
    /**
     * One call carries the whole ranking state: a flag, the rankings and four display strings, the
     * last being the occasional subtitle.
     */
    void showRanking(boolean value, List<CukRanking> rankings, String notDetections, String events, String subtitle, final String occasionalSubtitle);
    void hideRanking();
    void showError(String message);
    void showLoader();
    void hideLoader();
    void showHint(String text);
    /**
     * Times are passed in milliseconds as long values.
     */
    void updateTime(boolean running, long millis);
    void setPremium(boolean premium);
    void updateCountdown(boolean running, long millis);
    void refreshWidget();
    void showStatus(String status);
}
