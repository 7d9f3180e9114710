/*
 * Reads numbers and strings in order from a byte array wrapped in a ByteBuffer, which is
 * big-endian by default; every read moves the position forward.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

import java.nio.ByteBuffer;

/**
 * Sequential big-endian reader over the bytes of a map file or block.
 */
public class MapDataReader {

    protected final ByteBuffer buffer;

    public MapDataReader(byte[] data) {
        buffer = ByteBuffer.wrap(data);
    }

    public byte readByte() {
        return buffer.get();
    }

    public short readShort() {
        return buffer.getShort();
    }

    public int readInt() {
        return buffer.getInt();
    }

    public long readLong() {
        return buffer.getLong();
    }

    /** Reads a string written as a short byte count followed by UTF-8 bytes. */
    public String readString() {
        // A count above the bytes left makes the get below throw BufferUnderflowException, and a
        // negative count throws when the array is created.
        byte[] bytes = new byte[readShort()];
        buffer.get(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public boolean hasRemaining() {
        return buffer.hasRemaining();
    }

    /**
     * Total size of the data, not what is left to read.
     */
    public int getLength() {
        return buffer.capacity();
    }
}
