/*
 * Shows a prompt with an autorun checkbox and a drive-detect checkbox. Each one is visible and
 * pre-checked only when the configuration reports that feature as available. The button handler
 * stores the state of each available checkbox as a boolean preference, then finishes with
 * RESULT_OK.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class AutorunPromptActivity extends AppActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_autorun_prompt);

		// Hiding this row is consistent with onAutoStartButtonClick, which checks the same flag
		// before reading the checkbox, so a hidden box is never read.
		if (!AppConfig.getConfigItemC().isAutorunAvailable()){
			findViewById(ResourceIds.autorun_layout).setVisibility(View.GONE);
		} else {
			((CheckBox) findViewById(ResourceIds.autorun_checkbox)).setChecked(true);
		}

		if (!AppConfig.getConfigItemC().isDriveDetectAvailable()) {
			findViewById(ResourceIds.driveDetect_layout).setVisibility(View.GONE);
		} else {
			((CheckBox) findViewById(ResourceIds.driveDetect_checkbox)).setChecked(true);
		}

	}

	public void onAutoStartButtonClick(View v) {

		// A preference is written only for features still reported available; an unavailable
		// feature keeps its previously stored value.
		if (AppConfig.getConfigItemC().isAutorunAvailable()) {
			CheckBox autoRunCheck = (CheckBox) findViewById(ResourceIds.autorun_checkbox);
			AppPreferences.putBoolean(PreferenceKey.APP_AUTO_RUN, autoRunCheck.isChecked());
		}

		if (AppConfig.getConfigItemC().isDriveDetectAvailable()) {
			CheckBox autoRunCheck = (CheckBox) findViewById(ResourceIds.driveDetect_checkbox);
			AppPreferences.putBoolean(PreferenceKey.APP_DRIVE_DETECT, autoRunCheck.isChecked());
		}

		// RESULT_OK is returned on every click, whatever the checkbox states are.
		setResult(RESULT_OK);
		finish();
	}
}
