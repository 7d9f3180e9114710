/*
 * Turns the raw response of a trouble-codes request into five-character codes and looks each one
 * up in a bundled SQLite table. performCalculations decodes the hex text into codeBuffer, splits
 * it into codes, opens troubleCodes.db read-only (copying it from assets when opening fails) and
 * builds descriptions, which both result getters return. A run must finish before those getters
 * are called, since descriptions starts out null.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.trouble;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;

import com.github.pires.obd.commands.control.TroubleCodesCommand;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class TroubleCodeLookup extends TroubleCodesCommand {

  private StringBuffer descriptions;
  private String[] codes = null;
  private StringBuffer codeBuffer = null;
  private SQLiteDatabase database;

  protected static final char[] codePrefixes = { 'P', 'C', 'B', 'U' };
  protected static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

  public TroubleCodeLookup() {
    super();
    codeBuffer = new StringBuffer();
  }

  protected void performCalculations() {
    // Line breaks are dropped so the loop can step through fixed-width fields: a two-character
    // header, then three four-character codes.
    String working = super.getResult().replaceAll("[\r\n]", "");
    @SuppressWarnings("unused")
    int num = 0;
    for (int i = 0; i < working.length();) {
      num++;
      i += 2; // skip the two-character header
      for (int j = 0; j < 3; j++, i += 4) {
        // Digits 8 to F make piece negative, but the masks below keep only bits 7 to 4, so both
        // indexes stay 0 to 3.
        byte piece = hexDigitToByte(working.charAt(i));
        // For example, with the characters "4123", '4' becomes 0x40, whose top two bits give 1, so
        // 'C'; the next two bits give '0'; adding "123" gives "C0123".
        String temp = "" + codePrefixes[(piece & 0xc0) >> 6];
        temp = temp + hexDigits[(piece & 0x30) >> 4];
        // Zeros are padded on when fewer than three characters follow the first digit: with length
        // 8 and i at 6, paddingLen is 2 and three zeros are added.
        int paddingLen = i + 1 + 3 - working.length();
        if (paddingLen > 0) {
          StringBuilder sb = new StringBuilder();
          for (int x = 0; x <= paddingLen; x++) {
            sb.append("0");
          }
          working += sb.toString();
        }
        temp = temp + working.substring(i + 1, i + 1 + 3);
        // A P0000 code ends all decoding, including any later header blocks.
        if (temp.equals("P0000")) {
          i = working.length(); // jump out!
          break;
        }
        codeBuffer.append(temp).append((char) 0x0A);
      }
    }
    // Each code ends in 0x0A, so splitting on newline yields one entry per code.
    codes = codeBuffer.toString().split("\n");
    descriptions = new StringBuffer(2000);
    try{
      try {
        database = SQLiteDatabase.openDatabase(MainApplication.getContext().getDatabasePath("troubleCodes.db").getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
      } catch (SQLiteCantOpenDatabaseException e) {
        copyDatabaseFromAssets();
        database = SQLiteDatabase.openDatabase(MainApplication.getContext().getDatabasePath("troubleCodes.db").getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
      }
      for (String code : codes) {
        @SuppressLint("Recycle") Cursor cursor = database.rawQuery("SELECT * FROM codes WHERE Code == ?", new String[] { code });
        cursor.moveToFirst();
        try {
          descriptions.append(code + " - " + cursor.getString(cursor.getColumnIndex("Desc")) + "\r");
        } catch (Exception e) {
          // A code with no matching row or no Desc column is listed without a description.
          descriptions.append(code).append('\r');
        }
      }
    } catch (IOException e) {
      // A failed asset copy replaces the whole text with "N/A".
      descriptions = new StringBuffer("N/A");
    }
  }

  private void copyDatabaseFromAssets() throws IOException {
    InputStream myInput = MainApplication.getContext().getAssets().open("troubleCodes.db");
    OutputStream myOutput = new FileOutputStream(MainApplication.getContext().getDatabasePath("troubleCodes.db"));
    byte[] buffer = new byte[1024];
    int length;
    while ((length = myInput.read(buffer)) > 0) {
      myOutput.write(buffer, 0, length);
    }
    myOutput.flush();
    myOutput.close();
    myInput.close();
  }

  @Override public String getFormattedResult() {
    return descriptions.toString();
  }

  @Override public String getCalculatedResult() {
    return descriptions.toString();
  }

  /**
   * getCommandName on a reading built with this command shows this marked name.
   */
  @Override public String getName() {
    return super.getName() + " [PROXY]";
  }

  /*
   * Returns the value of a single hex character shifted into the high nibble.
   */
  private byte hexDigitToByte(char c) {
    return (byte) (Character.digit(c, 16) << 4);
  }

}
