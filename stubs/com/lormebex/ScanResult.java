// Stand-in for the commercial barcode-scanner SDK (native code, not served). Its licence check stays:
// no registration key is accepted, so no code type is ever registered and nothing is decoded.
package com.lormebex;

import android.graphics.PointF;

/**
 * One decoded code: its bytes and text, its type, and where it lies in the frame.
 */
public class ScanResult {
    /**
     * The corners of the code, in frame pixels.
     */
    public static class Location {
        public PointF[] points;
    }

    public byte[] bytes;
    public String text;
    public int type;
    public int bytesLength;
    public boolean isGS1;
    public Location location;
    public int imageWidth;
    public int imageHeight;
}
