/*
 * Holds a road event notice (category, title, message text, image id and a display time string)
 * and converts between it and HwMessageProto. newMessageFromRaw reads an incoming proto, and
 * createProtobufObject writes one back. fakeMessage builds a fixed sample filled with placeholder
 * text. HWMessageParcel copies these same five fields when the message has to cross a Parcel.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.HwMessageProto;
import pl.lorletix.proto.messages.HwMessageProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.RoadEventType;

public class HWMessage extends NetworkMessage {

	private static final long serialVersionUID = -6120772787394068116L;

	private RoadEventType categoryMessage;
	private String title;
	private String message;
	private int imageId;
	private String time;

	public static HWMessage fakeMessage() {
		final HWMessage ret = new HWMessage();
		// Code 0 goes through RoadEventType.fromCode like any received category, so the sample
		// gets whatever type that code resolves to.
		ret.setCategoryMessage(RoadEventType.fromCode(0));
		ret.setTitle("Przykładowy tytuł");
		ret.setMessage("Przykładowy komunikat");
		ret.setImageId(1);
		// time is free text, not a timestamp, so any display string can be set here.
		ret.setTime("666 godzin");
		return ret;
	}

	public static HWMessage newMessageFromRaw(HwMessageProto raw) {
		final HWMessage ret = new HWMessage();
		// The numeric category is turned into the enum here; createProtobufObject reverses this
		// with getCode.
		ret.setCategoryMessage(RoadEventType.fromCode(raw.getCategory()));
		ret.setTitle(raw.getTitle());
		ret.setMessage(raw.getMessage());
		ret.setImageId(raw.getImageId());
		ret.setTime(raw.getTime());
		return ret;
	}

	@Override
	public Message createProtobufObject() {
		HwMessageProtoBuilder hwmsg = HwMessageProto.newBuilder();

		// categoryMessage must be set before this call, since getCode is invoked on it; the
		// default constructor leaves it null.
		hwmsg.setCategory(categoryMessage.getCode());
		hwmsg.setTitle(title);
		hwmsg.setMessage(message);
		hwmsg.setImageId(imageId);
		hwmsg.setTime(time);

		return hwmsg.build();
	}

	/**
	 * @return the time
	 */
	public String getTime() {
		return time;
	}

	/**
	 * @param time
	 *            the time to set
	 */
	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * @return the categoryMessage
	 */
	public RoadEventType getCategoryMessage() {
		return categoryMessage;
	}

	/**
	 * @param categoryMessage
	 *            the categoryMessage to set
	 */
	public void setCategoryMessage(RoadEventType categoryMessage) {
		this.categoryMessage = categoryMessage;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message
	 *            the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the imageId
	 */
	public int getImageId() {
		return imageId;
	}

	/**
	 * @param imageId
	 *            the imageId to set
	 */
	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	@Override
	public String toString() {
		return "HWMessage{" + "categoryMessage=" + categoryMessage + ", title='" + title + '\'' + ", message='" + message + '\'' + ", imageId=" + imageId + ", time='" + time + '\'' + '}';
	}
}
