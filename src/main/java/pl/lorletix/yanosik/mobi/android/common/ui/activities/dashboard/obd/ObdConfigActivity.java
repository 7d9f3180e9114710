/*
 * Hosts the OBD setup wizard in a single frame container and moves between the steps: intro, an
 * optional Bluetooth step, then the connection step. The fragments report progress through the
 * three listener interfaces this class implements. The OBD connection state comes from a bus
 * subscription that is active only between onResume and onPause, and the last state received
 * decides how the activity exits. A last state of CONNECTED gives RESULT_OK. Back navigation stops
 * the OBD services, and onDestroy stops them unless the connection is up or a test code is stored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionState;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.obd.ObdServices;
import pl.lorletix.yanosik.mobi.android.common.services.obd.callback.ObdStateCallback;
import pl.lorletix.yanosik.mobi.android.common.services.obd.subscription.BusObdSubscription;
import pl.lorletix.yanosik.mobi.android.common.services.obd.subscription.ObdSubscription;
import pl.lorletix.yanosik.mobi.android.common.services.sound.BluetoothUtils;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.BaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.listeners.ConnectionStepListener;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.listeners.BluetoothStepListener;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.listeners.IntroStepListener;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class ObdConfigActivity extends BaseActivity implements ObdStateCallback, BluetoothStepListener, IntroStepListener, ConnectionStepListener {

    /**
     * Started in onResume and stopped in onPause, so onStateChanged is called only while the
     * activity is in the foreground.
     */
    private ObdSubscription obdController;
    /**
     * Stays null until the first callback. A null value never equals CONNECTED, so an exit before
     * any state report ends without RESULT_OK.
     */
    private ConnectionState connectionState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.obd_configuration_main_view);
        setTitle(StringRes.widget_obd_title);
        // Only on a fresh start; after recreation the fragment manager restores the current step,
        // and adding the intro again would place a second fragment over it.
        if (savedInstanceState == null) replaceFragment(new WhatObdIsFragment(), ResourceIds.frame_container, false);
        obdController = new BusObdSubscription(MainApplication.getBus(), this);
    }

    @Override
    public void onBackPressed() {
        // Every back press stops the services. RESULT_OK is set only when the last reported state
        // was CONNECTED.
        ObdServices.stop();
        if (connectionState == ConnectionState.CONNECTED)
            setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onIntroConfirmed() {
        // The Bluetooth step is skipped when Bluetooth is already on, so the wizard goes straight
        // from the intro to the connection step.
        if (BluetoothUtils.isBluetoothEnabled())
            replaceFragment(new ObdConnectionFragment(), ResourceIds.frame_container, true);
        else
            replaceFragment(new BluetoothStepFragment(), ResourceIds.frame_container, true);
    }

    @Override
    public void onBluetoothStepDone() {
        replaceFragment(new ObdConnectionFragment(), ResourceIds.frame_container, true);
    }

    @Override
    public void restartWizard() {
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, so the intro
        // shown next starts from an empty stack.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragment(new WhatObdIsFragment(), ResourceIds.frame_container, false);
        ObdServices.stop();
    }

    @Override
    public void finishWizard() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // A non-empty stored test code also counts as a reason to keep the connection, and it
        // gives RESULT_OK just as CONNECTED does; in every other case the services are stopped.
        super.onDestroy();
        // keep the OBD connection alive when connected or when a test code is set
        if (connectionState == ConnectionState.CONNECTED || AppPreferences.getString(PreferenceKey.TEST_CODE).length() != 0)
            setResult(Activity.RESULT_OK);
        else
            ObdServices.stop();
    }

    @Override
    public void onBackClick(View view) {
        // The toolbar back action stops the services, as the hardware back press does.
        super.onBackClick(view);
        ObdServices.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        obdController.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        obdController.stop();
    }

    @Override
    public void onStateChanged(ConnectionState state) {
        // Only records the state; the connection fragment draws its own view from bus events.
        this.connectionState = state;
    }
}
