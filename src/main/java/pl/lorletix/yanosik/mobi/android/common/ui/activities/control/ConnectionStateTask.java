/*
 * Sets the controller's background mode from the current activity's class and the reported OBD
 * state.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionState;

class ConnectionStateTask implements Runnable {
  final ConnectionStateListener parent;
  final ConnectionState state;

  ConnectionStateTask(ConnectionStateListener connectionState, ConnectionState state) {
    this.parent = connectionState;
    this.state = state;
  }

  @Override
  public void run() {

    // The three class checks are independent. The second and main activities turn background mode
    // off whatever the state, and an activity matching several classes ends with the result of the
    // last matching check.
    if (AppConfig.getSecondActivityClass().isAssignableFrom(parent.controller.activity.getClass())) {
      this.parent.controller.setBackgroundMode(false);
    }

    if (AppConfig.getMainActivityClass().isAssignableFrom(parent.controller.activity.getClass())) {
      this.parent.controller.setBackgroundMode(false);
    }

    // On the map activity, CONNECTED or CONNECTING turns background mode on and FAIL turns it off;
    // any other state leaves it as it was.
    if (AppConfig.getMapActivityClass().isAssignableFrom(parent.controller.activity.getClass())) {
      switch (state) {
        case CONNECTED:
        case CONNECTING:
          this.parent.controller.setBackgroundMode(true);
          break;
        case FAIL:
          this.parent.controller.setBackgroundMode(false);
          break;
        default:
          break;
      }
    }
  }
}
