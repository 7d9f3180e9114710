/*
 * Serves as the action handler of the BENEFIA dashboard widget: each perform() call stores 0 under
 * LOCAL_SECTION_COUNT, replacing whatever count was there.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.DashboardSync;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

final class LocalSectionCountHandler implements DashboardSync {
    @Override
    public void perform() {
        AppPreferences.putInt(PreferenceKey.LOCAL_SECTION_COUNT, 0);
    }
}
