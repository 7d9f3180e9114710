/*
 * Holds one day's driving distance. It is filled from a received DayDistanceProto or via setters,
 * and serializes back to the same proto through createProtobufObject. time is kept in seconds:
 * toString multiplies it by 1000 before formatting it as a day-month-year date.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.text.format.DateFormat;

import com.google.protobuf.Message;

import java.util.Calendar;
import java.util.Locale;

import pl.lorletix.proto.messages.DayDistanceProto;
import pl.lorletix.proto.messages.DayDistanceProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class DayDistance extends NetworkMessage {

	private static final long serialVersionUID = 6792030403736418007L;
	private long time;
	private int distance;

	public DayDistance() {
	}

	public DayDistance(DayDistanceProto proto) {
		// A null proto leaves time and distance at zero instead of throwing.
		if (proto != null) {
			this.time = proto.getTime();
			this.distance = proto.getDistance();
		}
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	private String getDate(long time) {
		final Calendar calendar = Calendar.getInstance(Locale.getDefault());
		calendar.setTimeInMillis(time);
		// Formats in the device time zone, e.g. time 86400 passed through toString becomes
		// 86400000 ms, which is 02-01-1970 in UTC.
		return DateFormat.format("dd-MM-yyyy", calendar).toString();
	}

	@Override
	public Message createProtobufObject() {
		DayDistanceProtoBuilder builder = DayDistanceProto.newBuilder();
		builder.setTime(time);
		builder.setDistance(distance);
		return builder.build();
	}

	@Override
	public String toString() {
		return "DayDistance [time=" + getDate(time * 1000) + ", distance=" + distance + "]";
	}
}
