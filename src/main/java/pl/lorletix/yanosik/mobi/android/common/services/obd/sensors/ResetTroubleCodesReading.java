/*
 * Sends the reset trouble codes command; with a negative suffix nothing is parsed, and the reading
 * is filed under UNKNOWN.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import com.github.pires.obd.commands.protocol.ResetTroubleCodesCommand;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class ResetTroubleCodesReading extends ObdSensorReading {

  public ResetTroubleCodesReading() {
    super(new ResetTroubleCodesCommand(), -1, DashboardDataType.UNKNOWN);
  }
}
