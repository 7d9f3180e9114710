/*
 * Holds a latitude/longitude pair in double precision and converts it into a Coordinate protobuf
 * message. Report and PositionSpeed embed these points as start, end, path or position entries.
 */
package pl.lorletix.yanosik.mobi.android.common.services.drive.report;

import com.google.protobuf.Message;

import pl.lorletix.messages.Coordinate;
import pl.lorletix.messages.CoordinateBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

/**
 * Geopoint recording in a certain place in a map
 * 
 */
public class GeoPoint extends NetworkMessage{
	double latitude;
	double longitude;

	public GeoPoint(double latitude, double longitude) {
		super();
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
	
	public float getLongitudeFloat() {
		return (float) longitude;
	}
	public float getLatitudeFloat() {
		return (float) latitude;
	}

	@Override
	public String toString() {
		return "(" + latitude + " , " + longitude + ")";
	}

	@Override
	public Message createProtobufObject() {
		// Both axes are narrowed to float before they reach the builder. Near 52 degrees one float
		// step is about 3.8e-6 degrees, roughly 0.4 m of latitude, so the message is coarser than
		// the stored doubles.
		CoordinateBuilder builder = Coordinate.newBuilder();

		builder.setLongitude(getLongitudeFloat());
		builder.setLatitude(getLatitudeFloat());
		return builder.build();
	}
}
