/*
 * Holds an ordered list of vertex coordinates and tests whether a point lies inside the closed
 * shape they trace, with the last vertex joining back to the first. Vertices come from a protobuf
 * PolygonData, from Gson under the "coords" key, or from addCoordinates.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.messages.PolygonData;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class Polygon implements Serializable {

	private static final long serialVersionUID = 6675088882322044156L;

	@SerializedName("coords")
	private List<Coordinates> coordinates;

	public Polygon() {
		coordinates = new ArrayList<Coordinates>();
	}

	/**
	 * A null polygonData leaves the vertex list empty instead of failing.
	 */
	public Polygon(PolygonData polygonData) {
		coordinates = new ArrayList<Coordinates>();

		if (polygonData != null) {
			for (CoordinatesProto coordinates : polygonData
					.getCoordinatesList()) {
				this.coordinates.add(new Coordinates(coordinates));
			}
		}
	}

	public List<Coordinates> getCoordinatesList() {
		return coordinates;
	}

	public void setCoordinatesList(List<Coordinates> coordinates) {
		this.coordinates = coordinates;
	}

	public void addCoordinates(Coordinates coordinates) {
		this.coordinates.add(coordinates);
	}

	public int count() {
		return coordinates.size();
	}

	/**
	 * Casts a line along the point's latitude and counts edge crossings east and west of its
	 * longitude; the point is inside only when both counts are odd. An empty polygon gives false,
	 * and any exception is logged and gives false.
	 */
	public static boolean isCoordinatesInPolygon(Polygon polygon,
			Coordinates coordinates) {

		boolean result = false;
		int above = 0;
		int below = 0;

		try {

		for (int i = 0; i < polygon.count(); i++) {

			Coordinates coord1;
			Coordinates coord2;

			// The last index pairs with vertex 0 so that the closing edge is tested.
			if (i == polygon.count() - 1) {
				coord1 = polygon.getCoordinatesList().get(i);
				coord2 = polygon.getCoordinatesList().get(0);
			} else {
				coord1 = polygon.getCoordinatesList().get(i);
				coord2 = polygon.getCoordinatesList().get(i + 1);
			}

			// A product of zero or more means the edge does not strictly straddle the point's
			// latitude, so the edge is skipped. This also ensures the two latitudes differ, so m
			// below is never zero.
			if ((coord1.getLatitude() - coordinates.getLatitude())
					* (coord2.getLatitude() - coordinates.getLatitude()) >= 0) {
			} else {

				double m = 0;
				double c = 0;
				double poX = 0;

				if (coord1.getLongitude() - coord2.getLongitude() == 0) {
					poX = coord1.getLongitude();
				} else {
					m = (coord1.getLatitude() - coord2.getLatitude())
							/ (coord1.getLongitude() - coord2.getLongitude());
					c = coord1.getLatitude() - m * coord1.getLongitude();
					poX = (coordinates.getLatitude() - c) / m;


				}

				// Example with the (lat, lon) square (0,0),(0,2),(2,2),(2,0) and point (1,1): edge
				// (0,2)-(2,2) gives poX 2, so above is 1; edge (2,0)-(0,0) gives poX 0, so below
				// is 1; both are odd, so the result is true.
				if (poX > coordinates.getLongitude()) {
					above++;
				} else {
					below++;
				}

			}
		}

		if (above % 2 > 0 && below % 2 > 0) {
			result = true;
		}
		} catch (Exception e) {
			DebugLog.error("_Polygon -> isCoordinatesInPolygon", e);
		}
		return result;
	}

	@Override
	public String toString() {
		return "Polygon [coordinates=" + Arrays.toString(coordinates.toArray())
				+ "]";
	}

}
