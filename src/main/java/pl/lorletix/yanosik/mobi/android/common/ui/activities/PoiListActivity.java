/*
 * Screen listing points of interest in the neighbourhood. It binds PoiAnalyzerService in onStart
 * and unbinds in onStop, so the binding lasts only while the screen is visible. The ListView and
 * the service reference are package-visible fields shared with PoiListConnection.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.widget.ListView;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerService;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class PoiListActivity extends SettingsBaseActivity {

    PoiAnalyzerService analyzerService;
    ListView listView;
    private ServiceConnection serviceConnection = new PoiListConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_poi_list);
        setTitle(StringRes.poi_in_neighborhood);
        listView = (ListView)findViewById(ResourceIds.poiList_listView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binds again on every start, matching the unbind in onStop.
        bindService(new Intent(MainApplication.getContext(), PoiAnalyzerService.class),
                serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinding only happens when the service reference is set. Clearing it afterwards lets
        // the next onStart bind again from scratch.
        if (analyzerService != null) {
            try {
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            analyzerService = null;
        }
    }
}
