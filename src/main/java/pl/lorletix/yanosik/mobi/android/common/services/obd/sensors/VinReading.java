/*
 * Fetches the VIN as text only; the negative suffix length keeps readFromSocket from parsing a
 * number.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import com.github.pires.obd.commands.control.VinCommand;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class VinReading extends ObdSensorReading {

  public VinReading() {
    super(new VinCommand(), -1, DashboardDataType.VIN);
  }
}
