/*
 * Maps dashboard action names to constants. fromActionName checks the constants in declaration
 * order and falls back to NO_ACTION for unknown names, including null, because equals is called on
 * each constant's own name.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

public enum DashboardActionType {
    NO_ACTION("dashboardDefaultAction"),
    START_DASHBOARD_AND_CHILD_ACTIVITY("dashboardActionStartDashboardAndChildActivity"),
    START_CHILD_ACTIVITY("dashboardActionStartChildActivity"),
    REFRESH_WIDGET("dashboardActionRefreshWidget"),
    SCROLL_TO_WIDGET("dashboardActionScrollToWidget"),
    GO_TO_MAP("isFromMainActivity");

    private final String actionName;

    DashboardActionType(String actionName) {
        this.actionName = actionName;
    }

    /**
     * For example, "dashboardActionRefreshWidget" gives REFRESH_WIDGET, "isFromMainActivity" gives
     * GO_TO_MAP and "other" gives NO_ACTION.
     */
    public static DashboardActionType fromActionName(String actionName) {
        for (DashboardActionType dashboardActionType : DashboardActionType.values()) {
            if (dashboardActionType.getActionName().equals(actionName)) {
                return dashboardActionType;
            }
        }
        return NO_ACTION;
    }

    public String getActionName() {
        return actionName;
    }
}
