/*
 * Fuel pressure reading: three trailing characters are cut from the command text before parsing,
 * and the value fills FUEL_PRESSURE.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import com.github.pires.obd.commands.pressure.FuelPressureCommand;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class FuelPressureReading extends ObdSensorReading {

  public FuelPressureReading() {
    super(new FuelPressureCommand(), 3, DashboardDataType.FUEL_PRESSURE);
  }
}
