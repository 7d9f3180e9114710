/*
 * Base for every sensor reading: it wraps one OBD command, runs it over a Bluetooth socket's
 * streams, and keeps the formatted text plus, when suffixLength is zero or more, a float parsed
 * from it. Callers run readFromSocket first, then check hasData before using getValue,
 * getResultText or putInto, which stores the float under the field's column name.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import android.bluetooth.BluetoothSocket;
import android.content.ContentValues;

import com.github.pires.obd.commands.ObdCommand;

import java.io.IOException;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public abstract class ObdSensorReading {

  private ObdCommand command;
  private DashboardDataType field;
  protected String formattedResult = "NO_DATA";
  protected float value;
  /**
   * Number of trailing characters cut from the result before parsing; any negative value turns
   * parsing off and leaves value at 0.
   */
  private int suffixLength;

  protected ObdSensorReading(final ObdCommand cmd, final int suffixLength, final DashboardDataType field) {
    this.command = cmd;
    this.suffixLength = suffixLength;
    this.field = field;
    value = 0f;
  }

  public void readFromSocket(final BluetoothSocket sock) throws IOException, InterruptedException {
    try {
      command.run(sock.getInputStream(), sock.getOutputStream());
      formattedResult = command.getFormattedResult();

      // With a suffix of 4, the text "50km/h" keeps "50" and parses to 50.0.
      if (suffixLength >= 0) {
        try {
          formattedResult = formattedResult.replaceAll(",", ".");
          // Decimal commas were turned into dots so Float.valueOf accepts them. For example,
          // "12,5" plus four suffix characters gives 12.5. Negative results are kept as they are.
          value = Float.valueOf(formattedResult.substring(0, formattedResult.length() - suffixLength));
        } catch(NumberFormatException e) {
          value = 0f;
        }
      }
    } catch (Exception e) {
      // Any failure, including a result shorter than suffixLength, resets both outputs to the
      // sentinel before rethrowing, so hasData then reports false.
      formattedResult = "NO_DATA";
      value = 0f;
      throw e;
    }
  }

  public float getValue() {
    return value;
  }

  public boolean hasData() {
    return !formattedResult.equals("NO_DATA");
  }

  public void putInto(ContentValues context) {
    context.put(field.getColumnName(), value);
  }

  public DashboardDataType getField() {
    return field;
  }

  public String getCommandName() {
    return command.getName();
  }

  public String getResultText() {
    return formattedResult;
  }
}
