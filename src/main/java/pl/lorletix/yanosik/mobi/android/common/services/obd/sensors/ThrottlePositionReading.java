/*
 * Throttle position reading with a negative suffix length, so the text is kept but value is never
 * parsed and stays 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import com.github.pires.obd.commands.engine.ThrottlePositionCommand;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class ThrottlePositionReading extends ObdSensorReading {

  public ThrottlePositionReading() {
    super(new ThrottlePositionCommand(), -1, DashboardDataType.THROTTLE_POSITION);
  }
}
