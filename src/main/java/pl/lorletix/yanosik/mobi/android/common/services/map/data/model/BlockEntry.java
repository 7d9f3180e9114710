/*
 * Reads one block table entry from the header reader at its current position. The size is filled
 * in later.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

/**
 * Entry of a sector file's block table: block id and its offset in the file.
 */
public class BlockEntry {

    private final int index;
    private final long offset;
    private long size;

    public BlockEntry(BlockInfo header) {
        // The id is read before the offset, and every entry advances the shared reader, so entries
        // must be built in table order.
        index = header.nextValue();
        offset = header.readInt();
    }

    public int getIndex() {
        return index;
    }

    public long getOffset() {
        return offset;
    }

    public long getSize() {
        return size;
    }

    /**
     * The size is not stored in the table, so it stays zero until setLength is called.
     */
    public void setLength(long size) {
        this.size = size;
    }
}
