/*
 * Base of block objects: reads the leading short size field and keeps it, leaving the reader on
 * the object's own fields for subclasses.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * Base of the objects in a map block. Each object starts with a short size field.
 */
public class MapObject {

    /**
     * Degrees per coordinate unit, used by the node decoders.
     */
    static final double UNIT = 0.00001;

    private int size;

    public MapObject() {
    }

    public MapObject(Coordinates coordinates, MapDataReader reader, int correctionValue) {
        size = reader.readShort();
    }

    public int getSize() {
        return size;
    }
}
