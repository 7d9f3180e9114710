/*
 * Reading for barometric pressure: three trailing characters are cut from the command's text
 * before parsing, and the value fills BAROMETRIC_PRESSURE.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import com.github.pires.obd.commands.pressure.BarometricPressureCommand;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class BarometricPressureReading extends ObdSensorReading {

  public BarometricPressureReading() {
    super(new BarometricPressureCommand(), 3, DashboardDataType.BAROMETRIC_PRESSURE);
  }
}
