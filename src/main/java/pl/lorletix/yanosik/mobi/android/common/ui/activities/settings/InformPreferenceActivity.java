/*
 * Settings for which community report types the user is told about. Each switch is tied to one
 * PoiType through bindProfile, and one more switch is bound to the INFORM_EXTENDED_NOTIFY
 * preference. When the app config turns extended inform off, the whole row for that switch is
 * hidden, but the switch is still bound first, so the stored value is left as it is.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Ustawienia dotyczace informowania o dzialaniach spolecznosci
 */
public class InformPreferenceActivity extends SettingsBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_preferences_inform);

        setTitle(StringRes.preferences_inform);

        // bindProfile links a switch to a POI type and not to a preference key; each of the seven
        // rows below uses its own type.
        bindProfile((CompoundButton) findViewById(ResourceIds.preferences_danger), PoiType.DANGER);
        bindProfile((CompoundButton) findViewById(ResourceIds.preferences_accident), PoiType.ACCIDENT);
        bindProfile((CompoundButton) findViewById(ResourceIds.preferences_roadWorks), PoiType.ROADWORKS);
        bindProfile((CompoundButton) findViewById(ResourceIds.preferences_undercover), PoiType.UNDERCOVER);
        bindProfile((CompoundButton) findViewById(ResourceIds.preferences_speed_camera), PoiType.SPEED_CAMERA);
        bindProfile((CompoundButton) findViewById(ResourceIds.preferences_actionPoiInform), PoiType.ACTION_POI);
        bindProfile((CompoundButton) findViewById(ResourceIds.preferences_stoppedVehicle), PoiType.STOPPED_VEHICLE);
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_extendedInform), PreferenceKey.INFORM_EXTENDED_NOTIFY);

        // Hiding the surrounding layout, and not just the switch, removes its label as well.
        if (AppConfig.getConfigItemC().isExtendedInformDisabled()) {
            findViewById(ResourceIds.preferences_extendedInformLayout).setVisibility(View.GONE);
        }
    }
}
