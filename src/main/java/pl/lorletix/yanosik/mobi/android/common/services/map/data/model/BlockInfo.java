/*
 * Wraps a sector file's bytes in a MapDataReader and adds unsigned reads. Every call consumes
 * bytes, so callers must call them in the header's field order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

/**
 * Header of a sector file, read in file order: format code (byte), file version (byte), CRC of
 * bytes 6..end (unsigned int), data version (long), longitude and latitude scale (byte each), then
 * for indexed layers the block count (byte) and per block its id (byte) and offset (int). Also
 * reads the objects of a block file.
 */
public class BlockInfo extends MapDataReader {

    public BlockInfo(byte[] data) {
        super(data);
    }

    public int getMapFormatCode() {
        return nextValue();
    }

    public int nextValue() {
        // Masks the signed byte to the range 0..255, so byte -1 reads as 255.
        return readByte() & 0xFF;
    }

    public long getCrc() {
        // Widens to long before masking, so int -1 reads as 4294967295 instead of a negative
        // number.
        return readInt() & 0xFFFFFFFFL;
    }

    public int getOffset() {
        return nextValue();
    }
}
