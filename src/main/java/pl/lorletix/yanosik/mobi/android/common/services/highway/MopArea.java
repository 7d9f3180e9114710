package pl.lorletix.yanosik.mobi.android.common.services.highway;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Polygon;

/**
 * One MOP area: a polygon built point by point in insertion order, tied to the highway it came
 * from.
 */
public class MopArea {

	/*
	 * Koordynaty
	 */
	private Polygon polygon;

	/*
	 * Powiązana z definicją autostrada
	 */
	final Highway highway;

	public MopArea(Highway h) {
		this.highway = h;
		this.polygon = new Polygon();
	}

	/**
	 * Dodaje współrzędną do poligonu aktualnego MOPu
	 */
	public void addCoordinates(Coordinates coord) {
		polygon.addCoordinates(coord);
	}

	/**
	 * Zwraca poligon obszaru MOPu
	 */
	public Polygon getPolygon() {
		return polygon;
	}
}
