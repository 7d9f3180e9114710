/*
 * Maps the checked map rotation radio button to an Orientation and passes it to the activity to
 * save.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.widget.RadioGroup;
import pl.lorletix.yanosik.mobi.android.common.util.Orientation;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class MapRotationChangeListener implements RadioGroup.OnCheckedChangeListener {
    final AppPreferenceActivity activity;

    MapRotationChangeListener(final AppPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // AUTO is the starting value. An id that matches none of the three buttons is therefore
        // saved as AUTO; for example, -1 is reported when the check is cleared.
        Orientation orientation = Orientation.AUTO;

        if (checkedId == ResourceIds.preferences_app_map_rotation_auto) {
            orientation = Orientation.AUTO;
        }
        else if (checkedId == ResourceIds.preferences_app_map_rotation_portrait) {
            orientation = Orientation.PORTRAIT;
        }
        else if (checkedId == ResourceIds.preferences_app_map_rotation_landscape) {
            orientation = Orientation.LANDSCAPE;
        }

        // The orientation is saved on every check change.
        activity.saveOrientationType(orientation);
    }
}
