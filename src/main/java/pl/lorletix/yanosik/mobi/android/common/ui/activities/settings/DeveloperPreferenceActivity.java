/*
 * Developer settings screen: four switches, each bound through bindPreference to its own
 * DEVELOPER_ key, under the developer title.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.os.Bundle;
import android.widget.CompoundButton;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class DeveloperPreferenceActivity extends SettingsBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_preferences_developer);

        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_developer_gunshot_check), PreferenceKey.DEVELOPER_GUNSHOT);
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_developer_sound_off_check), PreferenceKey.DEVELOPER_SOUND_OFF);
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_developer_message_type_check), PreferenceKey.DEVELOPER_MESSAGE_TYPE);
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_developer_simulator), PreferenceKey.DEVELOPER_SIMULATOR);

        setTitle(StringRes.preferences_developer);
    }
}
