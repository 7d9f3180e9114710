/*
 * Builds a key for a position from the zoom-14 layer's offset and scale and reports when it
 * differs from the previous key, which lets FollowSegments skip re-requesting blocks while the key
 * stays the same.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.segments;

import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.GeoPoint;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.TileMath;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.ZoomType;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.ZoomLevels;

public class SegmentKeyCache {
    private String currentKey = "";
    private String pendingKey = "";

    private ZoomLevels zoomLevels;

    public SegmentKeyCache(ZoomLevels zoomLevels) {
        this.zoomLevels = zoomLevels;
        reset();
    }

    /**
     * The new key is stored, so only the first call after a change returns true.
     */
    public boolean keyChanged(GeoPoint position) {
        String key = buildKey(position, zoomLevels.getZoomFor(ZoomType.ZOOM_14).getZoomLayer().getSettings().getZoomOffset(),
                zoomLevels.getZoomFor(ZoomType.ZOOM_14).getScale());
        if (!currentKey.equals(key)) {
            currentKey = key;
            return true;
        }

        return false;
    }

    /**
     * Offset 1 uses the scale alone, so every position shares one key. Offset 2 doubles both
     * coordinates and truncates them, giving half-degree cells: lon 21.3 and lat 52.2 become 42
     * and 104, so the key is 42|104|scale. Any other offset uses the point's pointKey.
     */
    private String buildKey(GeoPoint position, int zoom, float scale) {
        String key;
        if (zoom == 1) {
            key = String.valueOf(scale);
        } else if (zoom == 2) {
            key = String.valueOf((int) (position.getLongitude() * 2)
                    + "|" + (int) (position.getLatitude() * 2) + "|" + scale);
        } else {
            key = String.valueOf(TileMath.pointKey(position) + "|" + scale);
        }

        return key;
    }

    public void reset() {
        currentKey = "";
        pendingKey = "";
    }
}
