/*
 * Opens the licence page in WebInfoActivity. The intent carries the licence title resource and the
 * rules page address as an HTTP page, so that screen shows navigation buttons. The forward
 * transition is applied after the start.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.app.Activity;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class LicenceLauncher {
    public static void openLicence(Activity activity) {
        Intent intent = new Intent(activity, WebInfoActivity.class);
        intent.putExtra("web_info_title", StringRes.yanosik_licence);
        intent.putExtra("http_page", activity.getString(StringRes.account_rules_page));
        activity.startActivity(intent);
        ActivityHelper.transitionForward(activity);
    }
}
