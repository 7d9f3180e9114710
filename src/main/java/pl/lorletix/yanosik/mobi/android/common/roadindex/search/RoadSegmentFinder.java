/*
 * Picks the road segment that matches a position and heading. It asks the spatial index for
 * candidate ids near the point and looks each one up. It keeps segments whose track lies within 15
 * metres, and among those keeps one that is both closest and best aligned with the heading. An
 * index error, an empty result or no qualifying segment gives null.
 */
package pl.lorletix.yanosik.mobi.android.common.roadindex.search;

import java.util.Set;

import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.GeoPoint;
import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.RoadSegment;
import pl.lorletix.yanosik.mobi.android.common.roadindex.geometry.GeometryUtils;
import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.MapPoint;

/**
 * Znajdowanie segmentów drogi dla otrzymanych danych.
 * 
 * 
 */
public class RoadSegmentFinder {

	private final SpatialIndex<Integer> index;
	private final RoadSegmentLookup segments;

	public RoadSegmentFinder(SpatialIndex<Integer> index, RoadSegmentLookup segments) {
		if (index == null) {
			throw new IllegalArgumentException("Quad tree cannot be null.");
		}
		if (segments == null) {
			throw new IllegalArgumentException("Road segment collection cannot be null.");
		}
		this.index = index;
		this.segments = segments;
	}

	/**
	 * Znajdowanie kodu segmentu dla otrzymanego położenia i kierunku.
	 * 
	 * @param point pozycja geograficzna
	 * @param azimuth kierunek
	 * @return znaleziony kod drogowy lub null
	 */
	public RoadSegment findRoadSegment(final GeoPoint point, final short azimuth) {
		RoadSegment selectedRoadSegment = null;

		Set<Integer> ids = null;
		try {
			// Searches a square reaching 0.0005 coordinate units each way from the point. Any
			// exception from the index makes the method return null.
			ids = index.query(point, 0.0005F);
		} catch (Exception e) {
			return selectedRoadSegment;
		}

		if (ids != null && ids.size() != 0) {
			// Minimalna odleglość od segmentu
			int minimumDistance = Integer.MAX_VALUE;
			short azimuthDifference = 359;

			for (int id : ids) {
				final RoadSegment roadSegment = segments.getSegment(id);
				if (roadSegment == null) {
					continue;
				}

				final int segmentDistance = GeometryUtils.distanceToPolyline(point, roadSegment.getPoints());
				final MapPoint[] points = roadSegment.getPoints();

				//@formatter:off
				if (segmentDistance <= 15) {
					// The segment's heading runs from its first track point to its last, ignoring
					// the points in between. It is then compared with the given azimuth.
					final short newAzimuthDifference = GeometryUtils.azimuthDifference(GeometryUtils.bearing(points[0], points[points.length - 1]), azimuth);
					// W celu wybrania najbliższego segmentu.
					if (minimumDistance >= segmentDistance && azimuthDifference >= newAzimuthDifference) {
						// A candidate is taken only when both its distance and its heading
						// difference are no worse than the current best. A nearer segment with a
						// larger heading difference is therefore passed over.
						minimumDistance = segmentDistance;
						azimuthDifference = newAzimuthDifference;
						selectedRoadSegment = roadSegment;
					}
				}
				//@formatter:on
			}
		}
		return selectedRoadSegment;
	}
}
