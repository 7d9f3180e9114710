package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.app.Activity;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;

/**
 * Binds a dashboard widget type to the screen it opens, and decides whether the widget is shown
 * and whether the user may remove it.
 */
public interface DashboardAction {

    /**
     * This is used to identify activity result type
     */
    int getRequestCode();

    /**
     * Widget type identified by this action (e.g. ORLEN_VITAY)
     */
    DashboardWidget2 getWidgetType();

    /**
     * Widget types identified by this action (e.g. CAR_DETAILS_WIDGET, BENEFIA)
     */
    List<DashboardWidget2> getWidgetTypes();

    /**
     * Determines if action is available in current state
     *
     * @return {@code true} if action can be executed, {@code false} otherwise
     */
    boolean isAvailable();

    /**
     * Determines if particular widget 'remove' button is allowed for user
     *
     * @return {@code true} if widget can be removed by user, {@code false} otherwise
     */
    boolean isRemovable();

    /**
     * Starts new activity associated with this action
     *
     * @param activity parent activity used to start
     */
    void startActivity(Activity activity);

    void onWidgetStateChanged(int position, DashboardWidget2 state);

    /**
     * The Activity that startActivity() launches.
     */
    Class<?> getActivityClass();

    /**
     * The mode handed to the launched screen, or null when that screen takes no mode.
     */
    Enum getExtraType();
}
