/*
 * Resolves segment ids requested by RoadSegmentFinder to RoadSegment objects held in a
 * NearestSegmentCache.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.segments;

import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.RoadSegment;
import pl.lorletix.yanosik.mobi.android.common.roadindex.search.RoadSegmentLookup;

class SegmentLookup implements RoadSegmentLookup {
    final FollowSegments follow;
    final NearestSegmentCache cache;

    SegmentLookup(FollowSegments follow, NearestSegmentCache cache){
        this.follow = follow;
        this.cache = cache;
    }

    @Override
    public RoadSegment getSegment(int segmentId) {
        if (cache.getSegments().containsKey(String.valueOf(segmentId))) {
            return cache.getSegments().get(String.valueOf(segmentId));
        } else {
            return null;
        }
    }
}
