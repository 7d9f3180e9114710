/*
 * Setup step that sends the given timeout value to the adapter through TimeoutCommand; no number
 * is parsed.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.setup;

import com.github.pires.obd.commands.protocol.TimeoutCommand;

import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.ObdSensorReading;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class TimeoutReading extends ObdSensorReading {

  public TimeoutReading(int timeout) {
    super(new TimeoutCommand(timeout), -1, DashboardDataType.UNKNOWN);
  }

  /**
   * Reports success only for an exact OK reply.
   */
  @Override
  public boolean hasData() {
    return formattedResult.matches("OK");
  }
}
