/*
 * Records which tile's index file was last loaded (layer, index and path) and whether a load is in
 * flight; FollowSegments writes it, and processPosition and SegmentValidator read it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.segments;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class NearestSegmentIndex {
    private int layer;
    private int index;
    private String segmentName;
    private boolean loaded;

    /**
     * Fields start at zero, so matches(0, 0) is true before anything is set;
     * SegmentValidator.isValid excludes zero tiles for that reason.
     */
    public boolean matches(int layer, int index) {
        boolean result;

        if (this.layer == layer
                && this.index == index) {
            DebugLog.debug("Nearest Segments Indices dane poprawne true");
            result = true;
        } else {
            DebugLog.debug("Nearest Segments Indices dane poprawne false");
            result = false;
        }

        return result;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
