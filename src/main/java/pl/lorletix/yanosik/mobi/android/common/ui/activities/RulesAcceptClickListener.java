/*
 * Next button handler: with the rules checkbox ticked it stores acceptance and closes with
 * RESULT_OK; otherwise it shows an alert Crouton asking the user to accept the rules.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class RulesAcceptClickListener implements View.OnClickListener {

	final SharedPreferences pref;
	final RulesAcceptActivity rulesActivity;
	
	RulesAcceptClickListener(
			RulesAcceptActivity rulesActivity,
			SharedPreferences pref) {
		this.rulesActivity = rulesActivity;
		this.pref = pref;
	}

	@Override
	public void onClick(View v) {
		if (rulesActivity.rulesCheckBox.isChecked()) {
			// The "reg246" flag is written with apply, which saves asynchronously, so finishing
			// right after does not wait for the disk write.
			pref.edit().putBoolean("reg246", true).apply();
			rulesActivity.setResult(Activity.RESULT_OK);
            rulesActivity.finish();
        } else {
			de.keyboardsurfer.android.widget.crouton.Crouton.makeText(rulesActivity.activity, StringRes.account_accept_rules,
                    de.keyboardsurfer.android.widget.crouton.Style.ALERT).show();
		}
	}
}
