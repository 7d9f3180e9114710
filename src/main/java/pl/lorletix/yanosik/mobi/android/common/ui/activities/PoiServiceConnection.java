/*
 * Fills the point list when PoiAnalyzerService connects. It takes the points from the service's
 * NORMAL_POI handler and copies them to a local list. It sorts that list by distance and removes
 * every point that is not an AUTOSTOPPOI. The result goes into an AutoStopPoiAdapter, which is set
 * on the activity's ListView.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerBinder;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

/**
 * Połączenie z serwisem utrzymujacym informacje na temat punktów
 */
class PoiServiceConnection
        implements ServiceConnection {
    final PoiListActivity2 activity;

    PoiServiceConnection(PoiListActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Stores the service on the activity so that onStop knows a binding exists and can unbind
        // it.
        activity.poiService = ((PoiAnalyzerBinder) service).getService();
        List<AbstractPoi> retrieved = activity.poiService.findHandler(PoiListType.NORMAL_POI).getPois();
        // Sorting and filtering act on this LinkedList copy rather than on the list returned by
        // the handler. A LinkedList also makes the iterator removals below cheap.
        List<AbstractPoi> local = new LinkedList<AbstractPoi>();
        local.addAll(retrieved);
        // Sorting happens before filtering, and removal keeps order, so the remaining hitchhiking
        // points stay nearest first. Collections.sort is stable, so points at equal distance keep
        // the handler's order.
        Collections.sort(local, new DistanceComparator(activity));
        for (Iterator<AbstractPoi> iterator = local.iterator();
             iterator.hasNext(); ) {
            if (!iterator.next().getPoiType().equals(pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType.AUTOSTOPPOI))
                iterator.remove();
        }
        AutoStopPoiAdapter poiAdapter = new AutoStopPoiAdapter(activity, activity, local);
        activity.poiList.setAdapter(poiAdapter);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

}
