/*
 * When the POI analyzer service binds, it is stored on the activity. The current list of the
 * NORMAL_POI handler is copied, the copy is sorted by ascending distance, and a new PoiListAdapter
 * over it is set on the activity's list view. The list is a snapshot taken at connection time,
 * since nothing here refreshes it later. Disconnection leaves both the adapter and the stored
 * service reference in place.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerBinder;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

class PoiListConnection implements ServiceConnection {
    final PoiListActivity activity;

    PoiListConnection(PoiListActivity activity) {
        this.activity = activity;
    }

    public void onServiceConnected(ComponentName className, IBinder service) {
        this.activity.analyzerService = ((PoiAnalyzerBinder) service).getService();
        List<AbstractPoi> allPois = this.activity.analyzerService.findHandler(PoiListType.NORMAL_POI).getPois();
        // Copying into a separate list first means the sort reorders only the copy, not the
        // handler's own list.
        List sortedPois = new LinkedList();
        sortedPois.addAll(allPois);
        Collections.sort(sortedPois, new PoiDistanceComparator(this.activity));
        PoiListAdapter adapter = new PoiListAdapter(this.activity, this.activity, sortedPois);
        this.activity.listView.setAdapter(adapter);
    }

    public void onServiceDisconnected(ComponentName className) {
    }
}
