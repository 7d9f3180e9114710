/*
 * Reading that runs the air intake temperature command and parses its text after cutting one
 * trailing character, filed under AIT.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import com.github.pires.obd.commands.temperature.AirIntakeTemperatureCommand;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class AirIntakeTemperatureReading extends ObdSensorReading {

  public AirIntakeTemperatureReading() {
    super(new AirIntakeTemperatureCommand(), 1, DashboardDataType.AIT);
  }
}
