/*
 * Pairs a highway with one of its kilometre markers. The position and the kilometre are set after
 * construction, while the highway is fixed.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * A kilometre marker of a highway: its position and kilometre.
 */
public class KilometerMarker {

	/**
	 * Stays null, and km stays zero, until the setters are called.
	 */
	private Coordinates coordinates;
	private int km;

	final Highway highway;

	public KilometerMarker(Highway h) {
		this.highway = h;
	}

	public Coordinates getCoordinates() {
		return coordinates;
	}

	public void setCoordinates(Coordinates coordinates) {
		this.coordinates = coordinates;
	}

	public int getKm() {
		return km;
	}

	public void setKm(int km) {
		this.km = km;
	}
}
