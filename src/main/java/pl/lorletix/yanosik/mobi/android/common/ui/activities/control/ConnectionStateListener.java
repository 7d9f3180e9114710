/*
 * Forwards each OBD connection state change as a ConnectionStateTask posted through
 * MainThreadRunner; the listener only holds the PrimaryControl that the task acts on.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionState;
import pl.lorletix.yanosik.mobi.android.common.services.obd.callback.ObdStateCallback;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;

class ConnectionStateListener implements ObdStateCallback {
  final PrimaryControl controller;

  ConnectionStateListener(PrimaryControl dashboardListener) {
    this.controller = dashboardListener;
  }

  @Override
  public void onStateChanged(ConnectionState state) {
    MainThreadRunner.post(new ConnectionStateTask(this, state));
  }
}
