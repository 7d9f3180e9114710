/*
 * Lists a route's guidance steps: binds NaviService, and showCheckpoints turns checkpoints into
 * list rows. The connection object is built with this activity, and onDestroy unbinds only when
 * naviService is non-null. buildGuideItems keeps only checkpoints whose navi info type is at least
 * 1. It gives each kept row the distance from the previous kept checkpoint, formatted by
 * DistanceFormatter.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2.GuidanceMapper;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.GuideAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.GuideItem;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class GuidesListActivity extends SettingsBaseActivity {


    private ServiceConnection naviConnection = new GuidesListServiceConnection(this);
    NaviService naviService;

    RouteService checkpointManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_guides);
        setTitle(StringRes.guides_list);

        // The Intent is built from the application context, and BIND_AUTO_CREATE starts the
        // service if it is not running.
        bindService(new Intent(MainApplication.getContext(), NaviService.class), naviConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {


        super.onDestroy();
        // Unbinding happens only if the connection set naviService; an IllegalArgumentException
        // from an unregistered connection is logged, not thrown.
        if (naviService != null) {
            try {
                unbindService(naviConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            naviService = null;
        }
    }


    public void showCheckpoints(List<Checkpoint> checkpoints) {
        List<GuideItem> guides = new ArrayList<>();

        guides.addAll(buildGuideItems(checkpoints));

        // A new adapter is set on each call, replacing the whole list.
        GuideAdapter adapter = new GuideAdapter(this, guides);
        ((ListView) findViewById(ResourceIds.guides_list)).setAdapter(adapter);

    }


    public List<GuideItem> buildGuideItems(List<Checkpoint> checkpoints) {


        List<GuideItem> items = new ArrayList<>();
        // Starts at 0, so the first kept row shows its checkpoint's full distance.
        int previousDistance = 0;

        for (Checkpoint n : checkpoints) {
            NaviInfo navinfo = n.getNaviInfo();
            // Built for every checkpoint, including ones skipped below.
            GuidanceMapper map = new GuidanceMapper(navinfo, 0);
            // Skipped checkpoints do not move previousDistance. Example: distances 300, 800 (type
            // 0), 1200 give rows of 300 and 900.
            if (navinfo.getNaviInfoType().toInt() >= 1) {
                // distance counted from the previously listed checkpoint
                DistanceFormatter formatter = new DistanceFormatter(n.getDistance() - previousDistance);
                previousDistance = n.getDistance();
                DebugLog.warning("GuidesListActivity - "+navinfo.getLabel());
                // Row fields: maneuver icon resource, guide text, formatted distance, route
                // reference.
                GuideItem item = new GuideItem(map.maneuverIcon.getIconResId(), map.guideText.buildText(),
                        formatter.format(), map.guideText.getRouteRef());

                items.add(item);
            }

        }
        // An empty input list gives an empty list.
        return items;
    }


}
