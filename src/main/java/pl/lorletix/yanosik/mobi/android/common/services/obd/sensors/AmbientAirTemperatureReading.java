/*
 * Reading for ambient air temperature: one trailing character is cut before the text is parsed,
 * and the value fills AMBIENT_AIR_TEMP.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import com.github.pires.obd.commands.temperature.AmbientAirTemperatureCommand;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class AmbientAirTemperatureReading extends ObdSensorReading {

  public AmbientAirTemperatureReading() {
    super(new AmbientAirTemperatureCommand(), 1, DashboardDataType.AMBIENT_AIR_TEMP);
  }

}
