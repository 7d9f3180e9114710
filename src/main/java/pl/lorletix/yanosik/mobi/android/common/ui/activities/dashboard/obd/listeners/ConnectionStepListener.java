/*
 * Two callbacks from the last OBD step; which one runs depends on the button the user presses.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.listeners;

/**
 * The connection step's cancel and finish buttons: restart the wizard, or finish it with RESULT_OK.
 */
public interface ConnectionStepListener {

    void restartWizard();

    void finishWizard();
}
