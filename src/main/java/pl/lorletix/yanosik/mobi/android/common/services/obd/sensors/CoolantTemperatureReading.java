/*
 * Reading for engine coolant temperature: one trailing character is stripped from the command text
 * before parsing the value stored under COOLANT_TEMP.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import com.github.pires.obd.commands.temperature.EngineCoolantTemperatureCommand;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class CoolantTemperatureReading extends ObdSensorReading {

  public CoolantTemperatureReading() {
    super(new EngineCoolantTemperatureCommand(), 1, DashboardDataType.COOLANT_TEMP);
  }
}
