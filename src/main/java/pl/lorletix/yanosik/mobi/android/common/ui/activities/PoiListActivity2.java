/*
 * Shows hitchhiking points as a list while bound to PoiAnalyzerService. onCreate sets up the
 * ListView. onStart binds the service through a PoiServiceConnection, which, once connected, fills
 * poiService and gives poiList its adapter. onStop unbinds and clears poiService, so each
 * start/stop pair loads the list again.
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

/**
 * Aktywność przedstawiająca informacje na temat
 * punktów dla autostopu
 */
public class PoiListActivity2 extends SettingsBaseActivity {

    /**
     * Set by PoiServiceConnection on connect and cleared in onStop. While it is null the activity
     * treats itself as unbound.
     */
    PoiAnalyzerService poiService;
    /**
     * Read by PoiServiceConnection, so it must be found in onCreate before the binding made in
     * onStart can connect.
     */
    ListView poiList;

    private ServiceConnection serviceConnection = new PoiServiceConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_poi_list);
        setTitle(StringRes.autostop_poi_list);
        poiList = (ListView) findViewById(ResourceIds.poiList_listView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        bindService(new Intent(MainApplication.getContext(), PoiAnalyzerService.class),
                serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinds only after the connection has delivered the service. If stop comes before the
        // connection, no unbind happens here.
        if (poiService != null) {
            try {
                // An IllegalArgumentException from unbinding is logged instead of thrown, so
                // stopping the activity cannot crash on it.
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            poiService = null;
        }
    }
}
