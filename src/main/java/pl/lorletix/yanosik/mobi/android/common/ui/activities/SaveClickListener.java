/*
 * Save button handler: once both endpoints are chosen, it asks for a phone number first when none
 * is stored and flags the details dialog to follow; otherwise it opens the details dialog at once.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.Activation;

class SaveClickListener implements View.OnClickListener {
	final AutostopTracksActivity activity;

	SaveClickListener(AutostopTracksActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("InflateParams")
	@Override
	public void onClick(View v) {
		if(activity.startTrack != null && activity.endTrack != null) {
			if(!Activation.getInstance().hasPhoneNumber()) {
				activity.openDetailsAfterPhone = true;
				activity.phoneDialog = activity.createPhoneDialog(false);
				activity.phoneDialog.show();
			} else {
				activity.phoneDialog = null;
				activity.showDetailsDialog();
			}
		} else {
			// A missing endpoint only shows a short toast.
			Toast.makeText(activity.context, "Nie wypełniono wszystkich danych!", Toast.LENGTH_SHORT).show();
		}
	}
}
