/*
 * Identifies dashboard widgets by integer id and gives some of them optional behaviour through the
 * handler passed to their constructor. A constant built with a DashboardRefreshable answers
 * availability and selection, and one built with a DashboardSync runs an action. Constants with no
 * handler do nothing and report themselves unavailable. Overload resolution picks the constructor
 * from the handler's type, so STATISTICS_WIDGET gets an availability handler and BENEFIA an action
 * handler. isAllowed checks a widget against the app configuration at the moment of the call.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardRefreshable;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardSync;

public enum DashboardWidget2 {
    RECOMMENDATION_WIDGET(1),
    ADVERTISING_WIDGET(2),
    REGISTRATION_WIDGET(3),
    STATISTICS_WIDGET(4, new StatisticsWidgetHandler()),
    ORLEN_VITAY(5),
    CAR_DETAILS_WIDGET(6),
    THANKS_WIDGET(7),
    GAMIFICATION_WIDGET(8),
    BENEFIA(9, new LocalSectionCountHandler()),
    UNKNOWN(69),;

    private final int id;
    private DashboardRefreshable availabilityHandler;
    private DashboardSync actionHandler;

    DashboardWidget2(int id) {
        this.id = id;
    }

    DashboardWidget2(int id, DashboardRefreshable availabilityHandler) {
        this.id = id;
        this.availabilityHandler = availabilityHandler;
    }

    DashboardWidget2(int id, DashboardSync actionHandler) {
        this.id = id;
        this.actionHandler = actionHandler;
    }

    public int getId() {
        return id;
    }

    /**
     * Only a constant with an availability handler can return true. As declared, that is
     * STATISTICS_WIDGET alone; every other constant, UNKNOWN included, reports false.
     */
    public boolean isAvailable() {
        return availabilityHandler != null ? availabilityHandler.isAvailable() : false;
    }

    public void performAction() {
        if (actionHandler != null) {
            actionHandler.perform();
        }
    }

    public void notifySelected() {
        if (availabilityHandler != null) {
            availabilityHandler.onSelected();
        }
    }

    public static DashboardWidget2 fromId(int id) {
        for (DashboardWidget2 value : values()) {
            if (value.getId() == id) {
                return value;
            }
        }
        return UNKNOWN;
    }

    /**
     * The blocked list is rebuilt from the current config on every call, so a change to the
     * restriction or the benefia flag takes effect at once. BENEFIA may be added twice, which does
     * not change the result of contains(). Any widget not blocked, UNKNOWN included, is allowed.
     */
    public static boolean isAllowed(DashboardWidget2 widget) {
        List<DashboardWidget2> blockedWidget = new ArrayList<>();
        if (AppConfig.getConfigItemC().isRestricted()) {
            blockedWidget.add(GAMIFICATION_WIDGET);
            blockedWidget.add(BENEFIA);
        }
        if (AppConfig.benefiaDisabled) {
            blockedWidget.add(BENEFIA);
        }
        return !blockedWidget.contains(widget);
    }
}
