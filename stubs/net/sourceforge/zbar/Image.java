// Stand-in for ZBar (native code, not served): decoding is handed on to ZXing core.
package net.sourceforge.zbar;

/**
 * One frame to scan. Only the grey "Y800" layout is read: one byte per pixel, row by row, as at
 * the start of an NV21 camera frame.
 */
public class Image {
    final int width;
    final int height;
    final String format;
    byte[] data;

    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
