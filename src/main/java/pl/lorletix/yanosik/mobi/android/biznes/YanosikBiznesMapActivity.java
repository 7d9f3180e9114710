/*
 * Runs the business app's map screen. onCreate sets the info-bar icon, puts a statistics view into
 * a banner layout and installs the app menu. onResume and onPause work as a pair: they resume or
 * pause the statistics view and register or unregister three local broadcast receivers. On resume
 * the screen also asks track alarms and the account status manager to broadcast, and refreshes the
 * unread message count on a menu entry. The click handlers open the messages or notes screens,
 * toggle statistics, and switch a shared extra layout between a sample-number view and a
 * control-phone view, keeping at most one of them at a time.
 */
package pl.lorletix.yanosik.mobi.android.biznes;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.LinearLayout;

import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountStatusManager;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.NotesActivityNew;
import pl.lorletix.yanosik.mobi.android.biznes.ui.dialogs.TrackStatisticsBroadcast;
import pl.lorletix.yanosik.mobi.android.biznes.ui.menu.AppMenu;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.ControlPhoneView;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.SampleNumberView;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.StatsView;
import pl.lorletix.yanosik.mobi.android.common.services.messages.MessagesDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.track.TrackAlarms;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.MapActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.MessagesActivity;
import pl.lorletix.yanosik.mobi.android.common.util.logging.AppLogger;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class YanosikBiznesMapActivity extends MapActivity {

    /**
     * Created in initBanner during onCreate. onResume calls it without a null check, so onCreate
     * must have run first.
     */
    StatsView statsView;

    private ControlPhoneView phoneView;

    /**
     * The three receivers are built once per activity instance and reused on every resume and
     * pause cycle. onResume registers them for the actions "stat", "tr_rec" and "tr_rec_se".
     */
    private BroadcastReceiver statReceiver = new StatReceiver(this);

    private BroadcastReceiver trackReceiver = new TrackReceiver(this);

    private BroadcastReceiver trackSeReceiver = new TrackSeReceiver(this);

    /**
     * Holds statsView. It is taken from map_banner, or from sysInfo_banner when the current layout
     * has no map_banner.
     */
    private LinearLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.logDebug("FlotisMap Oncreate");
        getMapController().getSysInfoBar().setIcon(R.drawable.sys_info_map);
        // initBanner creates statsView, which onResume and the click handlers use.
        initBanner();
        getMapController().setMenu(new AppMenu(this));
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (statsView != null) {
            statsView.pause();
        }
        // Unregistering here matches the registration in onResume. The receivers only get
        // broadcasts while the screen is in front, and they are never registered twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(trackReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(trackSeReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (statsView != null) {
            statsView.resume();
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(statReceiver, new IntentFilter("stat"));
        LocalBroadcastManager.getInstance(this).registerReceiver(trackReceiver, new IntentFilter("tr_rec"));
        LocalBroadcastManager.getInstance(this).registerReceiver(trackSeReceiver, new IntentFilter("tr_rec_se"));
        // These calls come after the receivers are registered, so any broadcast they send reaches
        // the receivers just added.
        TrackAlarms.broadcastRecordCount();
        updateMessageCount();
        AccountStatusManager.broadcastStatus();
        // The preference is read again on every resume because it may have changed while the
        // screen was paused.
        statsView.setStatisticsEnabled(AppPreferences.getBoolean(PreferenceKey.TRACK_STATISTICS_ENABLED));
    }

    /**
     * Reads the count of unread normal messages and writes it as the extra count on the favourites
     * group's child at index AppMenu.defaultGroup, then refreshes the menu. Nothing happens when
     * no menu is set.
     */
    private void updateMessageCount() {
        AppMenu menu = (AppMenu)getMapController().getMenu();
        if (menu != null) {
            int unreadNotify = MessagesDatabase.getInstance(this).getUnreadNormalCount();
            menu.getGroup(menu.getFavouritesGroupId()).getChildren().get(AppMenu.defaultGroup).setExtraCount(unreadNotify);
            menu.refresh();
        }
    }

    private void initBanner() {
        banner = (LinearLayout)findViewById(ResourceIds.map_banner);
        if (banner == null) {
            banner = (LinearLayout) findViewById(ResourceIds.sysInfo_banner);
        }
        statsView = new StatsView(this);
        statsView.setStatisticsEnabled(AppPreferences.getBoolean(PreferenceKey.TRACK_STATISTICS_ENABLED));

        // -1 is MATCH_PARENT for both width and height. Weight 1 lets statsView take the space
        // left in the banner.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        params.weight = 1.0F;
        banner.addView(statsView, params);
    }

    /**
     * Both DVR callbacks do nothing here, so DVR messages change nothing on this screen.
     */
    @Override
    public void onStatusMessage(String from) {

    }

    @Override
    public void onServiceStarted() {

    }

    /**
     * Starts the activity from the clicked view's context. Unlike onCrmClick, it applies no
     * transition.
     */
    public void onShowMessages(View v) {
        Intent intent = new Intent(v.getContext(), MessagesActivity.class);
        v.getContext().startActivity(intent);
    }

    public void onCrmClick(View v) {
        Intent intent = new Intent(v.getContext(), NotesActivityNew.class);
        v.getContext().startActivity(intent);
        ActivityHelper.transitionForward(this);
    }

    /**
     * Sets the view to the opposite of the stored preference; this method does not write the
     * preference itself. It then sends a system-wide broadcast through sendBroadcast, not through
     * the LocalBroadcastManager used for the receivers.
     */
    public void onTrackStatisticksClick(View v) {
        statsView.setStatisticsEnabled(!AppPreferences.getBoolean(PreferenceKey.TRACK_STATISTICS_ENABLED));
        Intent intent = new Intent();
        intent.setAction(TrackStatisticsBroadcast.actionName);
        sendBroadcast(intent);
    }
    
    /**
     * Passed to SampleNumberView when it is created or shown. This class never assigns it, so it
     * starts at 0.
     */
    int sampleNumber;
    private SampleNumberView sampleView;

    /**
     * First dismisses the phone view, so only one extra view is held. After that there are four
     * cases. With no view, it shows the extra layout and creates one. If the view is not shown, it
     * shows it. If the view is shown but the extra layout is GONE, it makes the layout visible and
     * shows the view. Otherwise it hides the view and drops it, so the next click creates a fresh
     * one.
     */
    public void onSampleNumberClick(View v) {
        if (phoneView != null) {
            phoneView.dismiss();
            phoneView = null;
        }
        if (sampleView == null) {
            findViewById(ResourceIds.extra_layout).setVisibility(View.VISIBLE);
            sampleView = new SampleNumberView(this, sampleNumber);
        } else if (!sampleView.isShown()) {
                sampleView.show(sampleNumber);
        } else if (findViewById(ResourceIds.extra_layout).getVisibility() == View.GONE) {
            findViewById(ResourceIds.extra_layout).setVisibility(View.VISIBLE);
            sampleView.show(sampleNumber);
        } else {
            sampleView.hide();
            sampleView = null;
        }
    }

    /**
     * Mirrors onSampleNumberClick with the roles swapped. It first hides any sample view, then
     * runs the same four cases, using dismiss instead of hide for the phone view.
     */
    public void onControlPhoneClick(View v) {
        if (sampleView != null) {
            sampleView.hide();
            sampleView = null;
        }
        if (phoneView == null) {
            findViewById(ResourceIds.extra_layout).setVisibility(View.VISIBLE);
            phoneView = new ControlPhoneView(this);
        } else if (!phoneView.isShown()) {
            phoneView.show();
        } else if (findViewById(ResourceIds.extra_layout).getVisibility() == View.GONE) {
            findViewById(ResourceIds.extra_layout).setVisibility(View.VISIBLE);
            phoneView.show();
        } else {
            phoneView.dismiss();
            phoneView = null;
        }
    }
}
