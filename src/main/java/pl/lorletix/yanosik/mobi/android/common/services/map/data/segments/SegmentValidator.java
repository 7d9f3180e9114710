/*
 * Groups the index record and the segment cache that FollowSegments fills, and decides whether a
 * search may run.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.segments;

public class SegmentValidator {

    private NearestSegmentIndex indexCache;
    private NearestSegmentCache cache;

    public SegmentValidator() {
        indexCache = new NearestSegmentIndex();
        cache = new NearestSegmentCache();
    }

    /**
     * Zero tile indices are rejected, which also excludes the zero defaults of an index record
     * that was never set.
     */
    public boolean isValid(int lonTile, int latTile, int tileNumber) {
        return lonTile != 0 && latTile != 0 && indexCache.matches(lonTile, latTile)
                && cache.hasValidData(tileNumber);
    }

    public NearestSegmentIndex getIndexCache() {
        return indexCache;
    }

    public NearestSegmentCache getSpeedLimitCache() {
        return cache;
    }


}
