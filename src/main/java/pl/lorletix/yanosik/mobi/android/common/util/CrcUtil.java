/*
 * CRC-32 of the whole array, as a long from 0 to 2^32-1 that is never negative.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import java.util.zip.CRC32;

/**
 * CRC-32 of map data; the sector file header holds it as an unsigned 32-bit value.
 */
public class CrcUtil {

    public static long readCrc(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }
}
