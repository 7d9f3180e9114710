/*
 * Builds a junction outline point by point and keeps the highway it belongs to.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Polygon;

/**
 * One junction (entry/exit) area: a polygon built point by point, tied to its highway.
 */
public class JunctionArea {

	/**
	 * Created empty along with the object. Points are appended in call order, and getPolygon
	 * returns this same instance.
	 */
	private Polygon polygon = new Polygon();

	final Highway highway;

	public JunctionArea(Highway h) {
		this.highway = h;
	}

	public void addCoordinates(Coordinates coord) {
		polygon.addCoordinates(coord);
	}

	public Polygon getPolygon() {
		return polygon;
	}
}
