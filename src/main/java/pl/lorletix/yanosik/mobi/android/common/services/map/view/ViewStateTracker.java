/*
 * Reports whether the map view has moved into a new state by building a string key from the
 * position, the current layer's zoom offset and the scale, and comparing it with the key kept from
 * the previous call. reset clears the stored key, so the next call reports a change.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public class ViewStateTracker {

    private ZoomLevels mapState;
    private String lastKey = "";
    private String cachedKey = "";

    public ViewStateTracker(ZoomLevels mapState) {

        this.mapState = mapState;
        reset();

    }

    public boolean isStateChanged(Coordinates position) {

        String key = buildKey(position, mapState.getCurrentZoom().getZoomLayer().getSettings().getZoomOffset(), mapState.getCurrentZoom().getScale());

        boolean changed = false;

        if (!lastKey.equals(key)) {
            changed = true;
            lastKey = key;
        }
        return changed;
    }

    private String buildKey(Coordinates position, int blockTypeOfRequest, float scale) {
        String key = "";

        // The zoom offset picks the key's detail: 1 uses only the scale, 2 adds half-degree cells,
        // for example longitude 21.3 gives (int) 42.6 = 42, and any other value adds floored
        // quarter-degree cells plus the centre point key.
        if (blockTypeOfRequest == 1) {
            key = String.valueOf(scale);
        } else if (blockTypeOfRequest == 2) {
            // Klucz zmienia się co pół stopnia długości i szerokości geograficznej
            key = String.valueOf((int) (position.getLongitude() * 2) + "|" + (int) (position.getLatitude() * 2) + "|" + scale);
        } else {
            key = String.valueOf((int) Math.floor(position.getLongitude() * 4) + "|" + (int) Math.floor(position.getLatitude() * 4) + "|" + TileMath.pointKey(position.getCoordinatesClean()) + "|" + scale);
        }

        return key;
    }

    public void reset() {

        lastKey = "";
        cachedKey = "";

    }

}
