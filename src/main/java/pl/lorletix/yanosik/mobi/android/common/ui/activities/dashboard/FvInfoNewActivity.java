/*
 * A form with six text fields for creating or editing an FvInfo record. When the intent carries
 * the edit_mode extra, it loads the record by uuid, fills the fields, and changes the title and
 * button label. In either case, FvInfoSaveClickListener reads the fields, editMode and uuid from
 * this activity when the button is pressed.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class FvInfoNewActivity extends SettingsBaseActivity {
    EditText nameInput;
    EditText streetInput;
    EditText cityInput;
    EditText nipInput;
    EditText postalCodeInput;
    EditText plateInput;
    /**
     * Read by FvInfoSaveClickListener to decide whether to keep the edited record's uuid or a
     * newly generated one.
     */
    boolean editMode = false;
    String uuid = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(pl.lorletix.yanosik.mobi.android.resources.LayoutIds.activity_fv_info_new);
        setTitle(pl.lorletix.yanosik.mobi.android.resources.StringRes.fv_add_new);
        nameInput = (EditText) findViewById(pl.lorletix.yanosik.mobi.android.resources.ResourceIds.fvinfo_input_name);
        nipInput = (EditText) findViewById(pl.lorletix.yanosik.mobi.android.resources.ResourceIds.fvinfo_input_nip);
        streetInput = (EditText) findViewById(pl.lorletix.yanosik.mobi.android.resources.ResourceIds.fvinfo_input_street);
        postalCodeInput = (EditText) findViewById(pl.lorletix.yanosik.mobi.android.resources.ResourceIds.fvinfo_input_postal_code);
        cityInput = (EditText) findViewById(pl.lorletix.yanosik.mobi.android.resources.ResourceIds.fvinfo_input_city);
        plateInput = (EditText) findViewById(pl.lorletix.yanosik.mobi.android.resources.ResourceIds.fvinfo_input_registration_plate);
        // The extra's presence alone selects edit mode, so even a false value would enter this
        // branch.
        if(getIntent().hasExtra("edit_mode")) {
            editMode = true;
            uuid = getIntent().getExtras().getString("uuid");
            // The uuid must name a stored record, because info is used below without a null check.
            FvInfo info = FvInfo.findByUuid(uuid);
            nameInput.setText(info.getName());
            nipInput.setText(info.getNip());
            streetInput.setText(info.getStreet());
            postalCodeInput.setText(info.getPostalCode());
            cityInput.setText(info.getCity());
            plateInput.setText(info.getRegistrationPlate());
            setTitle(StringRes.fv_edit);
            ((Button) findViewById(pl.lorletix.yanosik.mobi.android.resources.ResourceIds.fvinfo_button_new)).setText(StringRes.fv_save);
        }
        findViewById(pl.lorletix.yanosik.mobi.android.resources.ResourceIds.fvinfo_button_new).setOnClickListener(new FvInfoSaveClickListener(this));
    }
}
