/*
 * Dashboard action for the BENEFIA widget. It is offered only while the dashboard service holds a
 * stored model for that widget. The user cannot remove it, and starting it opens
 * InsuranceInfoActivity in the no-discount layout mode.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import static pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2.BENEFIA;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardService;
import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.BenefiaWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;

final class BenefiaDashboardAction implements DashboardAction {

    @Override
    public int getRequestCode() {
        // A negative request code means Android delivers no result back to the calling activity's
        // onActivityResult.
        return -1;
    }

    @Override
    public DashboardWidget2 getWidgetType() {
        return BENEFIA;
    }

    @Override
    public List<DashboardWidget2> getWidgetTypes() {
        // Returns null instead of a list, so callers reading the grouped widget types must handle
        // a missing list.
        return null;
    }

    @Override
    public boolean isAvailable() {
        return (BenefiaWidgetModel) DashboardService.loadWidgetModel(BENEFIA) != null;
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public void startActivity(Activity activity) {
        Intent intent = new Intent(activity, getActivityClass());
        // The mode enum travels as a Serializable extra under its own key; getExtraType is not
        // used here and stays null.
        intent.putExtra("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.BenefiaInfoType", DashboardLayoutMode.NO_DISCOUNT);
        activity.startActivityForResult(intent, getRequestCode());
    }

    @Override
    public void onWidgetStateChanged(int position, DashboardWidget2 state) {
    }

    @Override
    public Class<?> getActivityClass() {
        return InsuranceInfoActivity.class;
    }

    @Override
    public Enum getExtraType() {
        return null;
    }
}
