/*
 * Checks that DashboardActionType.fromActionName reverses getActionName for every constant, and
 * that it falls back to NO_ACTION for an unknown name or for null.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DashboardActionTypeTest {

    @Test
    public void intentActionsMapBackToTheirTypeAndAnythingElseToNoAction() {
        for (DashboardActionType type : DashboardActionType.values()) {
            assertEquals(type, DashboardActionType.fromActionName(type.getActionName()));
        }
        // A name that no constant uses maps to NO_ACTION instead of throwing.
        assertEquals(DashboardActionType.NO_ACTION, DashboardActionType.fromActionName("dashboardactionrefreshwidget"));
        assertEquals(DashboardActionType.NO_ACTION, DashboardActionType.fromActionName(null));
    }
}
