/*
 * Splits response text into lines and records that parsing happened. getLines returns null until
 * parse has run.
 */
package pl.lorletix.yanosik.mobi.android.common.data.obd;

public class ResponseLines {
    private String[] lines;
    private boolean parsed = false;

    public void parse(String data) {
        // Splits only at carriage returns. A trailing one yields no empty last line, because split
        // drops trailing empty strings.
        lines = data.split("\r");
        parsed = true;
    }

    public String[] getLines() {
        return lines;
    }

    public boolean isParsed() {
        return parsed;
    }
}
