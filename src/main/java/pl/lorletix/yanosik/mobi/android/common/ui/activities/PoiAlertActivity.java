/*
 * Abstract base for a full-screen alert about nearby points of interest. It binds
 * PoiAnalyzerService and receives list updates through PoiLoadCallback. It turns the alert's
 * buttons into PoiManager start, stop or refresh signals for the NORMAL_POI list. The activity
 * finishes after confirm or cancel, when an update brings an empty list, or when it stops while
 * another AppActivity is counted.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiAnalyzerService;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiLoadCallback;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.MainScreenController;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.notification.PersistentNotification;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

public abstract class PoiAlertActivity extends Activity implements PoiLoadCallback {

    PoiAnalyzerService analyzerService;
    protected ImageView alertImage;
    MainScreenController helper;
    private ServiceConnection serviceConnection = new PoiAlertServiceConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wake flags are applied before the layout is set.
        ActivityHelper.applyWakeFlags(this);
        setContentView(LayoutIds.activity_poi_alert);
        alertImage = (ImageView) findViewById(ResourceIds.poiAlertActivity_image);

        // The controller is put on the MAIN screen here, and its alerts are cleared in onDestroy.
        helper = new MainScreenController(this);
        helper.setScreen(StartScreenType.MAIN);

        bindService(new Intent(MainApplication.getContext(), PoiAnalyzerService.class),
                serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void onClosePoi(View view) {
        // The top layout opens the launcher screen. Any other view sends a refresh for NORMAL_POI,
        // the same signal the back button sends.
        if (view.getId() == ResourceIds.poiAlert_layoutTop1) {
            openLauncher();
        } else {
            PoiManager.sendPoiTypeRefresh(PoiListType.NORMAL_POI);
        }
    }

    public void onConfirmPoi(View view) {
        PoiManager.sendPoiTypeStart(PoiListType.NORMAL_POI);
        finish();
    }

    public void onCancelPoi(View view) {
        PoiManager.sendPoiTypeStop(PoiListType.NORMAL_POI);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The state listener is removed before unbinding. An IllegalArgumentException from
        // unbindService is logged rather than thrown.
        if (analyzerService != null) {
            analyzerService.removeStateListener(this);
            try {
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            analyzerService = null;
        }
        // Runs whether or not the service was ever bound.
        helper.clearAlerts();
    }

    final void openLauncher() {
        // Does nothing while activityClass is null; the alert finishes only after the launcher
        // intent is started.
        if (PersistentNotification.activityClass != null) {
            Intent intent = new Intent(this, PersistentNotification.activityClass);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When this alert stops while any AppActivity is counted, it closes instead of staying in
        // the back stack.
        if (AppActivity.getActivityCount() > 0) {
            finish();
        }
    }

    @Override
    public void onPoisLoaded(PoiListType poiType, List<InformStatus> poiList, boolean requestSent) {
        // Only NORMAL_POI updates are posted to the UI. An empty list of any type finishes the
        // alert.
        if (poiType == PoiListType.NORMAL_POI) {
            runOnUiThread(new PoiAlertUpdateRunnable(this, poiType, poiList, requestSent));
        }
        if (poiList.size() == 0) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the alert directly; it sends a NORMAL_POI refresh instead.
        ignoreAlert();
    }

    private void ignoreAlert() {
        PoiManager.sendPoiTypeRefresh(PoiListType.NORMAL_POI);
    }
}
