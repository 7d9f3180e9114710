/*
 * Pairs a GeoPoint with a float speed and emits a SpeedPoint protobuf whose position is the
 * point's own Coordinate message.
 */
package pl.lorletix.yanosik.mobi.android.common.services.drive.report;

import com.google.protobuf.Message;

import pl.lorletix.messages.Coordinate;
import pl.lorletix.proto.messages.SpeedPoint;
import pl.lorletix.proto.messages.SpeedPointBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

/**
 * Position and speed of GPS location
 */
public class PositionSpeed  extends NetworkMessage{
	private GeoPoint position;
	private float speed;

	/**
	 * The constructor routes both values through the public setters, which store them without any
	 * check.
	 */
	public PositionSpeed(GeoPoint position, float speed) {
		setPosition(position);
		setSpeed(speed);
	}

	public GeoPoint getPosition() {
		return position;
	}

	public void setPosition(GeoPoint position) {
		this.position = position;
	}

	public float getSpeed() {
		return speed;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	@Override
	public Message createProtobufObject() {
		SpeedPointBuilder builder = SpeedPoint.newBuilder();

		// position must be non-null here. A null passed through the constructor or setPosition
		// throws NullPointerException at this call.
		builder.setPosition((Coordinate) getPosition().createProtobufObject());
		builder.setSpeed(getSpeed());

		return builder.build();
	}
}
