/*
 * Opens WebViewActivity on a fixed gamification page, with no login check.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import android.app.Activity;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;

final class SafePassageAction implements GamificationAction {

    @Override
    public void perform(Activity activity) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The page address travels in the url extra. The target activity has to read the same key.
        intent.putExtra("url", "http://portal.example/_app/site/gamification/desc/security/christmas/index_1.php");
        activity.startActivity(intent);

    }
}
