/*
 * A single callback with no arguments that moves the OBD wizard on from its intro.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.listeners;

/**
 * Called when the user confirms the OBD intro (WhatObdIsFragment's positive button).
 */
public interface IntroStepListener {

    void onIntroConfirmed();
}
