/*
 * Opens FvInfoNewActivity in edit mode for the record shown by FvInfoDetailsActivity, passing
 * along that record's uuid.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.Intent;
import android.view.View;

class FvInfoEditClickListener implements View.OnClickListener {
    final FvInfoDetailsActivity activity;

    FvInfoEditClickListener(FvInfoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FvInfoNewActivity.class);
        // FvInfoNewActivity only checks whether this extra is present, not its value.
        intent.putExtra("edit_mode", true);
        intent.putExtra("uuid", activity.uuid);
        activity.startActivity(intent);
    }
}
