/*
 * Engine load reading that drops one trailing character from the command text, parses the rest and
 * fills ENGINE_LOAD.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import com.github.pires.obd.commands.engine.LoadCommand;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class EngineLoadReading extends ObdSensorReading {

  public EngineLoadReading() {
    super(new LoadCommand(), 1, DashboardDataType.ENGINE_LOAD);
  }
}
