/*
 * Setup step that resets the adapter and counts as done when the reply starts with ELM, with or
 * without a leading ATZ.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.setup;

import com.github.pires.obd.commands.protocol.ObdResetCommand;

import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.ObdSensorReading;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class ObdResetReading extends ObdSensorReading {

  public ObdResetReading() {
    super(new ObdResetCommand(), -1, DashboardDataType.UNKNOWN);
  }

  /**
   * Accepts ATZELM or ELM followed by at least one more character; the non-short-circuit |
   * evaluates both patterns.
   */
  @Override
  public boolean hasData() {
    return formattedResult.matches("^ATZELM.+") | formattedResult.matches("^ELM.+");
  }
}
