/*
 * Shows one stored FvInfo record (name, street, postal code with city, NIP and registration
 * plate), picked by the uuid extra of the launching intent. Its edit button passes that uuid to
 * FvInfoNewActivity through FvInfoEditClickListener. The record is read again in every onResume,
 * so edits saved there appear on return.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class FvInfoDetailsActivity extends SettingsBaseActivity {
    private TextView nameView;
    private TextView streetView;
    private TextView cityView;
    private TextView nipView;
    private TextView plateView;
    /**
     * Set from the intent in onCreate and read by FvInfoEditClickListener. It becomes null if the
     * intent has no uuid extra.
     */
    String uuid = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(pl.lorletix.yanosik.mobi.android.resources.LayoutIds.activity_fv_info_details);
        setTitle(pl.lorletix.yanosik.mobi.android.resources.StringRes.fv_info_title);
        uuid = getIntent().getStringExtra("uuid");
        findViewById(ResourceIds.fvinfo_button_edit).setOnClickListener(new FvInfoEditClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate picks up changes made in the edit screen started by
        // the button.
        showFvInfo(uuid);
    }

    /**
     * Loads every stored FvInfo and scans the whole list for the uuid. A matching record must
     * exist, since selected is dereferenced below without a check.
     */
    private void showFvInfo(String uuid) {
        List<FvInfo> list = FvInfo.loadAll();
        FvInfo selected = null;
        // the last entry with a matching uuid is shown
        for (FvInfo info : list) {
            if (info.getUuid().equals(uuid)) {
                selected = info;
            }
        }
        nameView = (TextView) findViewById(ResourceIds.fvinfo_name);
        streetView = (TextView) findViewById(ResourceIds.fvinfo_street);
        cityView = (TextView) findViewById(ResourceIds.fvinfo_city);
        nipView = (TextView) findViewById(ResourceIds.fvinfo_nip);
        plateView = (TextView) findViewById(ResourceIds.fvinfo_registration_plate);
        nameView.setText(selected.getName());
        streetView.setText(selected.getStreet());
        // Postal code and city share one view, joined by a single space.
        cityView.setText(selected.getPostalCode()+" "+selected.getCity());
        nipView.setText("NIP: "+selected.getNip());
        plateView.setText(selected.getRegistrationPlate());
    }
}
