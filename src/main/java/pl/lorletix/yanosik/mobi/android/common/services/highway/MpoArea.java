package pl.lorletix.yanosik.mobi.android.common.services.highway;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Polygon;

/**
 * One MPO gate area: a polygon built point by point in insertion order, tied to its highway.
 */
public class MpoArea {
	
	/*
	 * Koordynaty
	 */
	private Polygon polygon;
	
	/*
	 * Powiązana z definicją autostrada
	 */
	final Highway highway;
	
	public MpoArea(Highway h) {
		this.highway = h;
		this.polygon = new Polygon();
	}
	
	/**
	 * Dodaje coordynat do poligonu tej bramki MPO 
	 */
	public void addCoordinates(Coordinates coord) {
		polygon.addCoordinates(coord);
	}
	
	/**
	 * Zwraca poligon obszaru MpoArea
	 */
	public Polygon getPolygon() {
		return polygon;
	}
}
