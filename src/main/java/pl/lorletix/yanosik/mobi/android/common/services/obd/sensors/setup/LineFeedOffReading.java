/*
 * Setup step that turns adapter line feeds off; a negative suffix means no number is parsed.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.setup;

import com.github.pires.obd.commands.protocol.LineFeedOffCommand;

import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.ObdSensorReading;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class LineFeedOffReading extends ObdSensorReading {

  public LineFeedOffReading() {
    super(new LineFeedOffCommand(), -1, DashboardDataType.UNKNOWN);
  }

  /**
   * Succeeds only when the whole stored text is OK; the NO_DATA sentinel or any other reply gives
   * false.
   */
  @Override
  public boolean hasData() {
    return formattedResult.matches("OK");
  }
}
