/*
 * Runs the main business screen. onCreate builds a MainView inside the main_banner layout,
 * installs the AppMenu, shows the tutorial once and sets the start-up preference flags that
 * YanosikBiznesApp.initialize checks. Between onStarted and onStopped, four local broadcast
 * receivers are registered, the message badge is refreshed, and record-count and account-status
 * broadcasts are requested. updateAccountStatus moves to AccountStatusActivity and uninitializes
 * the app when the account is inactive. The click handlers toggle two overlay views, keeping at
 * most one of them held at a time, and flip the track statistics display.
 */
package pl.lorletix.yanosik.mobi.android.biznes;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountStatus;
import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountStatusManager;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.AccountStatusActivity;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.TutorialActivity;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.control.BaseActivity;
import pl.lorletix.yanosik.mobi.android.biznes.ui.dialogs.TrackStatisticsBroadcast;
import pl.lorletix.yanosik.mobi.android.biznes.ui.menu.AppMenu;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.ControlPhoneView;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.MainView;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.SampleNumberView;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.background.BackgroundAlertsControl;
import pl.lorletix.yanosik.mobi.android.common.services.messages.MessagesDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.common.services.track.TrackAlarms;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ExtraKeys;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.MessagesActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class YanosikBiznesActivity extends BaseActivity {
    List<Customer> customers;
    MainView mainView;
    int sampleNumber;
    private LinearLayout bannerLayout;
    private Coordinates lastCoordinates = null;
    /**
     * The receivers are built once, with this activity, and reused, so every onStarted/onStopped
     * cycle registers and unregisters the same instances.
     */
    private BroadcastReceiver textMessageReceiver = new TextMessageReceiver(this);
    /**
     * Each click handler nulls the other of these two views first, so after any click at most one
     * of them is non-null.
     */
    private ControlPhoneView controlPhoneView;
    private SampleNumberView sampleNumberView;
    private BroadcastReceiver trackReceiver = new TrackReceiver(this);
    private BroadcastReceiver trackSeReceiver = new TrackSeReceiver(this);
    private BroadcastReceiver statReceiver = new StatReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBanner();
        getMenuController().setMenu(new AppMenu(this));
        // The flag is written right after startActivity, not when the tutorial ends, so the
        // tutorial opens on the first onCreate only, even if the user leaves it early.
        if (!AppPreferences.getBoolean(PreferenceKey.TUTORIAL_SHOWED)) {
            startActivity(new Intent(YanosikBiznesActivity.this, TutorialActivity.class));
            AppPreferences.putBoolean(PreferenceKey.TUTORIAL_SHOWED, true);
        }
        customers = new ArrayList<Customer>();
        // YanosikBiznesApp.initialize runs its start-up branch only while APP_CAN_INITIALIZE is
        // true; onDestroy may clear it again.
        AppPreferences.putBoolean(PreferenceKey.APP_CAN_INITIALIZE, true);
        AppPreferences.putBoolean(PreferenceKey.APP_ACTIVITY_STARTED, true);
        // Background alerts start only when NOTIFY_VIEW is set; YanosikBiznesApp.uninitialize
        // stops them under the same preference.
        if (AppPreferences.getBoolean(PreferenceKey.NOTIFY_VIEW)) {
            BackgroundAlertsControl.start();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            // Bundle.getDouble returns 0.0 for a missing key, so absent extras read as zero here.
            double latitude = extras.getDouble(ExtraKeys.LATITUDE);
            double longtitude = extras.getDouble(ExtraKeys.LONGITUDE);

            // A zero in either coordinate counts as no location: latitude 52.2 with longitude 0.0
            // leaves lastCoordinates unchanged.
            if (latitude != 0 && longtitude != 0) {
                // The keys are removed from the intent returned by getIntent(), not from the
                // incoming one.
                getIntent().removeExtra(ExtraKeys.LATITUDE);
                getIntent().removeExtra(ExtraKeys.LONGITUDE);
                lastCoordinates = new Coordinates(latitude, longtitude);
            }
        }
        // The inherited intentConsumed flag is reset for every new intent, whether or not the
        // intent carried coordinates.
        intentConsumed = false;
    }

    @Override
    protected void onStarted() {
        // mainView is created in onCreate, so this check only matters if onStarted runs before
        // onCreate has built it.
        if (mainView != null) {
            mainView.start();
        }

        // Each action string must match the one its sender uses. Registration happens before the
        // two broadcast requests at the end, so replies sent on these actions through
        // LocalBroadcastManager can reach this activity.
        LocalBroadcastManager m = LocalBroadcastManager.getInstance(this);
        m.registerReceiver(textMessageReceiver, new IntentFilter("text_message_receiver"));
        m.registerReceiver(trackReceiver, new IntentFilter("tr_rec"));
        m.registerReceiver(trackSeReceiver, new IntentFilter("tr_rec_se"));
        m.registerReceiver(statReceiver, new IntentFilter("stat"));
        updateMessageBadge();
        TrackAlarms.broadcastRecordCount();
        AccountStatusManager.broadcastStatus();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        TrackAlarms.broadcastRecordCount();
        updateMessageBadge();
        // Unlike onStarted, this uses mainView without a null check and relies on onCreate having
        // built it.
        mainView.refresh(false);
    }

    /**
     * Only ACTIVE and INACTIVE lead to an action here; other statuses, and null, only reach the
     * log line.
     */
    void updateAccountStatus(AccountStatus status) {
        if (status == AccountStatus.ACTIVE) {
            mainView.showActive();
        } else if (status == AccountStatus.INACTIVE) {
            // The cast needs the application to be a MainApplication. With YanosikBiznesApp this
            // runs its uninitialize, which stops the account, sync and notes services if they were
            // marked started.
            openActivity(AccountStatusActivity.class);
            ((MainApplication) getApplication()).uninitialize();
        } else if (status == AccountStatus.WAITING) {
        } else if (status == AccountStatus.CONNECTION_PROBLEM) {
        }
        DebugLog.debug("ACOUNTSTATUS" + status);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag makes the next YanosikBiznesApp.initialize take its uninitialize
        // branch, until onCreate sets the flag true again.
        if (AppConfig.uninitializeOnDestroy) {
            AppPreferences.putBoolean(PreferenceKey.APP_CAN_INITIALIZE, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored preference is reapplied on each resume, so a change made elsewhere shows when
        // the screen returns.
        mainView.setTrackStatisticsEnabled(AppPreferences.getBoolean(PreferenceKey.TRACK_STATISTICS_ENABLED));
    }

    @Override
    protected void onStopped() {
        if (mainView != null) {
            mainView.stop();
        }
        // These calls mirror the four registrations in onStarted. LocalBroadcastManager ignores a
        // receiver that is not registered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(textMessageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(trackReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(trackSeReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statReceiver);
    }

    private void initBanner() {
        // This runs after super.onCreate. If findViewById finds no main_banner, bannerLayout is
        // null and addView throws NullPointerException.
        bannerLayout = (LinearLayout) findViewById(ResourceIds.main_banner);
        mainView = new MainView(this);
        mainView.setTrackStatisticsEnabled(AppPreferences.getBoolean(PreferenceKey.TRACK_STATISTICS_ENABLED));
        // A weight of 1.0 with MATCH_PARENT in both directions lets mainView take all of
        // bannerLayout's space.
        LinearLayout.LayoutParams paramsbanner = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        bannerLayout.addView(mainView, paramsbanner);
    }

    /**
     * Item index 1 of the favourites group is taken as the messages entry. A section with fewer
     * than two items makes List.get throw IndexOutOfBoundsException.
     */
    final void updateMessageBadge() {
        AppMenu menu = (AppMenu) getMenuController().getMenu();
        if (menu != null) {
            // The unread count is read fresh on each call, and menu.refresh below redraws the menu
            // so the new count shows.
            int unreadCount = MessagesDatabase.getInstance(this).getUnreadNormalCount();
            menu.getGroup(menu.getFavouritesGroupId()).getChildren().get(1).setExtraCount(unreadCount);
            menu.refresh();
        }
    }

    public void onMessageClick(View v) {
        Intent intent = new Intent(v.getContext(), MessagesActivity.class);
        v.getContext().startActivity(intent);
    }

    /**
     * Three-state toggle: with no view it creates one; a hidden view is shown again with
     * sampleNumber as it is at click time; a showing view is dismissed and dropped, so the next
     * click creates a new one.
     */
    public void onSampleNumberClick(View v) {
        if (controlPhoneView != null) {
            controlPhoneView.dismiss();
            controlPhoneView = null;
        }
        if (sampleNumberView == null)
            sampleNumberView = new SampleNumberView(mainView, sampleNumber);
        else if (!sampleNumberView.isShowing())
            sampleNumberView.show(sampleNumber);
        else {
            sampleNumberView.dismiss();
            sampleNumberView = null;
        }
    }

    /**
     * Same toggle as onSampleNumberClick, applied to ControlPhoneView, after closing the sample
     * number view.
     */
    public void onControlPhoneClick(View v) {
        if (sampleNumberView != null) {
            sampleNumberView.dismiss();
            sampleNumberView = null;
        }
        if (controlPhoneView == null)
            controlPhoneView = new ControlPhoneView(mainView);
        else if (!controlPhoneView.isShowing())
            controlPhoneView.show();
        else {
            controlPhoneView.dismiss();
            controlPhoneView = null;
        }
    }

    public void onTrackStatisticksClick(View v) {
        // Sets the view to the opposite of the stored preference without writing that preference;
        // onResume and initBanner reapply the stored value. Example: stored false gives enabled
        // true here.
        mainView.setTrackStatisticsEnabled(!AppPreferences.getBoolean(PreferenceKey.TRACK_STATISTICS_ENABLED));
        Intent intent = new Intent();
        // Sent with sendBroadcast across the system, not through the LocalBroadcastManager used
        // for this activity's receivers.
        intent.setAction(TrackStatisticsBroadcast.actionName);
        sendBroadcast(intent);
    }
}
