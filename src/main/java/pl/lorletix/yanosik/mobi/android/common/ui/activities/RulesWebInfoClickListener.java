/*
 * Opens WebInfoActivity with the licence title and the rules page from string resources, then
 * plays the forward transition.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.WebInfoActivity;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class RulesWebInfoClickListener implements View.OnClickListener {

	final RulesAcceptActivity rulesActivity;
	
	RulesWebInfoClickListener(RulesAcceptActivity rulesActivity) {
		this.rulesActivity = rulesActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(rulesActivity.activity,
                WebInfoActivity.class);
		// The title is passed as a string resource id, while http_page holds the resolved string,
		// so the two extras differ in type.
		intent.putExtra("web_info_title", StringRes.yanosik_licence);
		intent.putExtra("http_page",
				rulesActivity.activity.getString(StringRes.dvr_rules_page));
        rulesActivity.activity.startActivity(intent);
        ActivityHelper.transitionForward(rulesActivity.activity);
	}
}
