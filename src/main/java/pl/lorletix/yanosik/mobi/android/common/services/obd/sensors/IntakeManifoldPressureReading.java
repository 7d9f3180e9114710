/*
 * Intake manifold pressure reading that cuts three trailing characters from the command text
 * before parsing, and fills IMAP.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import com.github.pires.obd.commands.pressure.IntakeManifoldPressureCommand;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class IntakeManifoldPressureReading extends ObdSensorReading {

  public IntakeManifoldPressureReading() {
    super(new IntakeManifoldPressureCommand(), 3, DashboardDataType.IMAP);
  }

}
