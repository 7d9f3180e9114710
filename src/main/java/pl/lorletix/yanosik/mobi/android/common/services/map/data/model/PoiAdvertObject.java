/*
 * Reads a full POI through PoiObject, then one more byte for the advert flag; any nonzero value
 * means enabled.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.model;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * An advert POI: a POI followed by an enabled flag (byte).
 */
public class PoiAdvertObject extends PoiObject {

    private boolean enabled;

    public PoiAdvertObject(Coordinates coordinates, MapDataReader reader, int correctionValue) {
        super(coordinates, reader, correctionValue);
        enabled = reader.readByte() != 0;
    }

    /** The advert's state; the object carries it itself. */
    public PoiAdvertObject getAdvertInfo() {
        // Returns this object itself, so callers get the same POI fields plus isEnabled.
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
