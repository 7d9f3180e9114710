package pl.lorletix.yanosik.mobi.android.common.roadindex.search;

import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.RoadSegment;

/**
 * Interfejs dostępu do segmentów drogi według identyfikatora.
 * 
 * 
 */
public interface RoadSegmentLookup {

	/**
	 * @return segment drogi dla otrzymanego identyfikatora.
	 */
	public RoadSegment getSegment(int id);
}
