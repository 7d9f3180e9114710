/*
 * Speed reading: four trailing characters are cut from the command text before it is parsed into
 * SPEED.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import com.github.pires.obd.commands.SpeedCommand;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class SpeedReading extends ObdSensorReading {

  public SpeedReading() {
    super(new SpeedCommand(), 4, DashboardDataType.SPEED);
  }
}
