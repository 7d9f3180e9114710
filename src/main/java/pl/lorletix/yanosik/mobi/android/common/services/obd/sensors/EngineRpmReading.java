/*
 * RPM reading that drops three trailing characters from the command text before parsing, and fills
 * ENGINE_RPM.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import com.github.pires.obd.commands.engine.RPMCommand;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class EngineRpmReading extends ObdSensorReading {

  public EngineRpmReading() {
    super(new RPMCommand(), 3, DashboardDataType.ENGINE_RPM);
  }
}
