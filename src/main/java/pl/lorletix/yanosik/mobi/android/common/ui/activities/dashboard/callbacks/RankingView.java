/*
 * Declares the ranking and reminders screen contract: loading flags for insurance and inspection,
 * their dates and countdowns, ranking display with text labels, toggles for road, sound and
 * navigation, error and hint messages, premium state and a widget refresh.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.cardetails.CukRanking;

public interface RankingView {
    void setInsuranceLoading(boolean loading);
    void showValues(String alarms, String events);
    void setRoadEnabled(boolean value);
    void setSoundEnabled(boolean value);
    void setNavigation(boolean value);
    void setInspectionLoading(boolean loading);
    void showRanking(boolean value, List<CukRanking> rankings, String notDetections, String events, String subtitle, final String occasionalSubtitle);
    void hideRanking();
    void showInsuranceDate(String date);
    void showWrongDate();
    void showAccountError();
    void showHint(String text);
    /**
     * Days left are passed as long values.
     */
    void updateInsuranceCountdown(boolean visible, long daysLeft);
    void setPremium(boolean premium);
    /**
     * Mirrors updateInsuranceCountdown, taking the same visibility flag and long day count.
     */
    void updateInspectionCountdown(boolean visible, long daysLeft);
    void refreshWidget();
    void showInspectionDate(String date);
}
