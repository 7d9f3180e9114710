/*
 * Mass air flow reading whose negative suffix length turns numeric parsing off, so only the text
 * result is kept and value stays 0.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import com.github.pires.obd.commands.engine.MassAirFlowCommand;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class MassAirFlowReading extends ObdSensorReading {

  public MassAirFlowReading() {
    super(new MassAirFlowCommand(), -3, DashboardDataType.MAF);
  }

}
