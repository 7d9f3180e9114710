/*
 * Settings screen listing the stored FvInfo records in a ListView. A button opens
 * FvInfoNewActivity, tapping a row opens the details screen, and each row's remove button leads to
 * a confirmation dialog. The activity owns the list the adapter shows, so reloading replaces its
 * contents in place and notifies the adapter.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class FvInfoActivity extends SettingsBaseActivity {

    private FvInfoAdapter adapter;
    private List<FvInfo> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_fv_info);
        setTitle(StringRes.fv_info_title);
        // The adapter wraps this same items list, so it must exist before onResume calls
        // reloadItems, and filling the list afterwards is seen by it.
        adapter = new FvInfoAdapter(this, this, items);
        items.addAll(FvInfo.loadAll());
        DebugLog.debug("FVInfoActivity - items: " + items.toString());
        ListView list = (ListView) findViewById(ResourceIds.fvinfo_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new FvInfoItemClickListener(this));
        findViewById(ResourceIds.fvinfo_button_new).setOnClickListener(new FvInfoAddClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up records added or removed on screens started from here;
        // on first start this repeats the load from onCreate.
        reloadItems();
    }

    public void reloadItems() {
        items.clear();
        items.addAll(FvInfo.loadAll());
        adapter.notifyDataSetChanged();
    }

    public void confirmRemove(final FvInfo item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(StringRes.fv_remove_dialog_description).setTitle(StringRes.fv_remove_dialog_title);
        builder.setPositiveButton(android.R.string.ok, new FvInfoRemoveConfirmListener(this, item));
        builder.setNegativeButton(android.R.string.cancel, new FvInfoRemoveCancelListener(this));
        // Because the dialog cannot be cancelled, only OK or Cancel closes it.
        builder.setCancelable(false);
        builder.show();
    }
}
