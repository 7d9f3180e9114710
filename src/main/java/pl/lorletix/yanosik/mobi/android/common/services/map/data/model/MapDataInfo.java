/*
 * Wraps the eight-byte map data version read from a block header or a stream; write emits the same
 * eight bytes, so a stored value reads back through the stream constructor.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Version of the map data a sector file was cut from (the server's data timestamp).
 */
public class MapDataInfo {

    private long version;

    public MapDataInfo(BlockInfo header) {
        // Advances the header reader by eight bytes.
        version = header.readLong();
    }

    public MapDataInfo(DataInputStream dis) throws IOException {
        version = dis.readLong();
    }

    public void write(DataOutputStream dos) throws IOException {
        dos.writeLong(version);
    }

    public long getVersion() {
        return version;
    }

    /**
     * Returns the same value as getVersion.
     */
    public long getTimestamp() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "version=" + version;
    }
}
