/*
 * Fuel level reading: one trailing character is cut from the command text before parsing, and the
 * value fills FUEL_LEVEL.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import com.github.pires.obd.commands.fuel.FuelLevelCommand;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class FuelLevelReading extends ObdSensorReading {

  public FuelLevelReading() {
    super(new FuelLevelCommand(), 1, DashboardDataType.FUEL_LEVEL);
  }
}
