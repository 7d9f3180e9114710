package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import pl.lorletix.proto.messages.TextMessageData;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Elementarna wiadomosc z serwera do urzadzenia
 */
public class TextMessage {
	/**
	 * @return the timestamp
	 */
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp
	 *            the timestamp to set
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * The codes are the wire values. Adding a type needs a code that no other constant uses.
	 */
	public enum Type {
		NORMAL(0), THANKS(1);

		private int defValue;

		private Type(int defValue) {
			this.defValue = defValue;
		}

		public int getValue() {
			return defValue;
		}

		/**
		 * This overloads the enum's valueOf(String). It throws IllegalArgumentException for an
		 * unknown code, so a received message with an unknown type fails to construct.
		 */
		public static Type valueOf(int type) {
			for (Type mType : values()) {
				if (mType.getValue() == type)
					return mType;
			}
			throw new IllegalArgumentException("Unknown message Type: " + type);
		}

	}

	/**
	 * Every constructor ends in the five-argument one, which overwrites these defaults. A null
	 * argument is therefore stored as null.
	 */
	private long timestamp = 0;
	private String title = "";
	private String text = "";
	private String url = "";
	private Type messageType = Type.NORMAL;

	/**
	 * The title and the read flag are not included.
	 */
	public String toString() {
		return String
				.format("TextMessage: timestamp=%d text=%s, url=%s, type=%s",timestamp, text, url,
						messageType);
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text
	 *            the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @return the read flag
	 */
	public boolean isRead() {
		return read;
	}

	/**
	 * @param read
	 *            the read flag to set
	 */
	public void setRead(boolean read) {
		this.read = read;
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
	 * @return the type
	 */
	public Type getType() {
		return messageType;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(Type type) {
		this.messageType = type;
	}

	private boolean read;

	public TextMessage(String title, String message, String uri, boolean read,
			Type type) {
		super();
		this.title = title;
		this.text = message;
		this.url = uri;
		this.read = read;
		this.messageType = type;

		DebugLog.debug(" - " + toString());

	}

	/**
	 * Messages built from server data always start as unread.
	 */
	public TextMessage(TextMessageData textMessageData) {
		this(textMessageData.getTitle(), textMessageData.getText(),
				textMessageData.getUrl(), false, Type.valueOf(textMessageData
						.getMessageType()));
	}

	public TextMessage(String message) {
		this(message, "");
	}

	public TextMessage(String message, String uri) {
		this(message, uri, false);
	}

	/**
	 * The shorter constructors give an empty title and type NORMAL. Note that the first argument
	 * becomes the text, not the title.
	 */
	public TextMessage(String message, String uri, boolean read) {
		this("", message, uri, read, Type.NORMAL);
	}

}
