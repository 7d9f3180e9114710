// Stand-in for ZBar (native code, not served): decoding is handed on to ZXing core.
package net.sourceforge.zbar;

/**
 * Scanner settings.
 */
public class Config {
    /** Scan every n-th column. */
    public static final int X_DENSITY = 256;
    /** Scan every n-th row. */
    public static final int Y_DENSITY = 257;
}
