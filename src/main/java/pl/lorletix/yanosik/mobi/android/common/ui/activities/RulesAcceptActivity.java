/*
 * Rules screen: the next button saves acceptance and returns RESULT_OK only when the checkbox is
 * ticked, the rules text opens the rules page, and back returns RESULT_CANCELED. Both click
 * listeners read rulesCheckBox and activity from this class.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Asks the user to accept the rules before continuing.
 */
public class RulesAcceptActivity extends SettingsBaseActivity {

    private Button nextButton;
    private TextView rulesText;
    CheckBox rulesCheckBox;
    /**
     * Set to this in onCreate; both click listeners use it as their context.
     */
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_new_rules);

        setTitle(StringRes.dvr_text_title);
        activity = this;

        // Default shared preferences from the application context, handed to the next button
        // listener for storing acceptance.
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext());

        // The listener is attached before rulesCheckBox is looked up; this works because the
        // checkbox is read only on click.
        nextButton = (Button) findViewById(ResourceIds.nextButton);
        nextButton.setOnClickListener(new RulesAcceptClickListener(this, pref));
        rulesCheckBox = (CheckBox) findViewById(ResourceIds.checkBox_rules);

        rulesText = (TextView) findViewById(ResourceIds.text_rules);
        rulesText.setOnClickListener(new RulesWebInfoClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed so the caller receives RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
        finish();
    }
}
