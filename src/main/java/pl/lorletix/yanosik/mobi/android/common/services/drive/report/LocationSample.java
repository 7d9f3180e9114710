/*
 * Captures one GPS fix, three extra float readings and a timestamp, and copies them field by field
 * into a GpsSample protobuf message.
 */
package pl.lorletix.yanosik.mobi.android.common.services.drive.report;

import android.location.Location;

import com.google.protobuf.Message;

import pl.lorletix.messages.GpsSample;
import pl.lorletix.messages.GpsSampleBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class LocationSample extends NetworkMessage {
	float accuracy, accelX, accelY;
	long timestamp;
	// pozycja (wsp geograficzne)
	float latitude, longitude;
	// predkosc i kierunek
	short speed, bearing;

	public LocationSample(long timestamp, float accuracy, float accelX,
			float accelY, Location loc) {

		this.accuracy = accuracy;
		this.accelX = accelX;
		this.accelY = accelY;
		this.timestamp = timestamp;

		// loc must be non-null, and its double coordinates are narrowed to float here.
		latitude = (float) loc.getLatitude();
		longitude = (float) loc.getLongitude();

		// The casts to short drop the fraction: a speed of 13.9 becomes 13, and a bearing of 359.7
		// becomes 359.
		speed = (short) loc.getSpeed();
		bearing = (short) loc.getBearing();
	}

	@Override
	public Message createProtobufObject() {
		GpsSampleBuilder sb = GpsSample.newBuilder();
		
		sb.setAvgZ(accuracy);
		sb.setAvgZAbs(accelX);
		sb.setMaxZAbs(accelY);
		sb.setLatitude(latitude);
		sb.setLongitude(longitude);
		sb.setSpeed(speed);
		sb.setBearing(bearing);
		sb.setTimestamp(timestamp);
		
		return sb.build();
	}
}
