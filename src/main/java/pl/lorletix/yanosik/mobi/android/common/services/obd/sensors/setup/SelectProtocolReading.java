/*
 * Setup step that selects the given OBD protocol on the adapter by passing it straight to the
 * command; no number is parsed.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.setup;

import com.github.pires.obd.commands.protocol.SelectProtocolCommand;
import com.github.pires.obd.enums.ObdProtocols;

import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.ObdSensorReading;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class SelectProtocolReading extends ObdSensorReading {

  public SelectProtocolReading(ObdProtocols protocol) {
    super(new SelectProtocolCommand(protocol), -1, DashboardDataType.UNKNOWN);
  }

  /**
   * True only when the whole reply is exactly OK.
   */
  @Override
  public boolean hasData() {
    return formattedResult.matches("OK");
  }
}
