/*
 * Dashboard action for the ORLEN_VITAY widget, offered only while the USER_ORLEN preference is
 * true. It is removable and opens OrlenVitayActivity with no extras, expecting a result under
 * request code 146672334.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import static pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey.USER_ORLEN;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;

final class OrlenDashboardAction implements DashboardAction {

    @Override
    public int getRequestCode() {
        return 146672334;
    }

    @Override
    public DashboardWidget2 getWidgetType() {
        return DashboardWidget2.ORLEN_VITAY;
    }

    @Override
    public List<DashboardWidget2> getWidgetTypes() {
        // The grouped types hold only this widget's own type.
        return Arrays.asList(DashboardWidget2.ORLEN_VITAY);
    }

    @Override
    public boolean isAvailable() {
        // The preference is read on every call, so a change takes effect the next time
        // availability is checked.
        return AppPreferences.getBoolean(USER_ORLEN);
    }

    @Override
    public boolean isRemovable() {
        return true;
    }

    @Override
    public void startActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, getActivityClass()), getRequestCode());
    }

    @Override
    public void onWidgetStateChanged(int position, DashboardWidget2 state) {
    }

    @Override
    public Class<?> getActivityClass() {
        return OrlenVitayActivity.class;
    }

    @Override
    public Enum getExtraType() {
        return null;
    }
}
