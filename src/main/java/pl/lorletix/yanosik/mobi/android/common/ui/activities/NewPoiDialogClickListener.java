/*
 * Dialog button handler that saves whether the new POI dialog is shown again, as the inverse of
 * its checkbox.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class NewPoiDialogClickListener implements DialogInterface.OnClickListener {

	final NewPoiActivity newPoiActivity;
	final View view;
	
	NewPoiDialogClickListener(NewPoiActivity newPoiActivity, View view) {
		this.newPoiActivity = newPoiActivity;
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The checkbox value is inverted: checked stores false for SHOW_NEW_POI_DIALOG and
		// unchecked stores true. Every button saves it, since which is not read.
		Boolean checked = !((CheckBox) view.findViewById(ResourceIds.new_poi_dialog_checkbox)).isChecked();
        AppPreferences.putBoolean(PreferenceKey.SHOW_NEW_POI_DIALOG, checked);
	}
}
