/*
 * Copies slices of byte arrays, with the end index exclusive: copyRange(src, 2, 5) returns 3
 * bytes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

public class ByteArrayUtils {

    public static byte[] copyFrom(byte[] source, int startIndex) {
        // Copies from startIndex to the end of the array.
        return copyRange(source, startIndex, source.length);
    }

    public static byte[] copyRange(byte[] source, int start, int endIndex) {
        byte[] dest = new byte[endIndex - start];
        copyInto(source, start, endIndex, dest, 0);
        return dest;
    }

    public static void copyInto(byte[] source, int start, int endIndex, byte[] dest, int destStart) {
        int len = endIndex - start;
        System.arraycopy(source, start, dest, destStart, len);
    }
}
