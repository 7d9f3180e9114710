/*
 * Builds an FvInfo from the form fields of FvInfoNewActivity, stores it in place of any record
 * with the same uuid, then closes the form.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

import java.util.UUID;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class FvInfoSaveClickListener implements View.OnClickListener {
    final FvInfoNewActivity activity;

    FvInfoSaveClickListener(FvInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FvInfo info = new FvInfo();
        info.setUuid(UUID.randomUUID().toString());
        info.setName(activity.nameInput.getText().toString());
        info.setNip(activity.nipInput.getText().toString());
        info.setStreet(activity.streetInput.getText().toString());
        info.setPostalCode(activity.postalCodeInput.getText().toString());
        info.setCity(activity.cityInput.getText().toString());
        info.setRegistrationPlate(activity.plateInput.getText().toString());
        // In edit mode, the random uuid is replaced by the edited record's uuid, so the removal
        // below deletes the old version.
        if(activity.editMode) info.setUuid(activity.uuid);
        DebugLog.debug("FVInfoNewActivity: "+info.toString());
        // Removing before saving keeps one record per uuid; for a fresh random uuid there is
        // normally nothing to remove.
        FvInfo.removeByUuid(info.getUuid());
        FvInfo.save(info);
        activity.finish();
    }
}
