/*
 * Holds a box as the array of corner points it was built with, stored and returned as is.
 */
package pl.lorletix.yanosik.mobi.android.common.roadindex.geo;

public class BoundingBox{
	private final GeoPoint[] corners;
	
	public BoundingBox(final GeoPoint[] corners){
		this.corners = corners;
	}
	
	public GeoPoint[] getCorners(){
		return this.corners;
	}
}
