package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

/**
 * Wiadomość, która ma w sobie informację o typie wiadomości i jej wartości.
 * 
 */
public class TypedValueMessage extends NetworkMessage2 {
	private MessageType type;
	private int level;
	/**
	 * The type is fixed here. The level is set separately and defaults to 0.
	 */
	public TypedValueMessage(MessageType type) {
		super();
		this.type = type;
	}
	/**
	 * The payload is ignored, so the level can only come from setLevel.
	 */
	@Override
	public void parseFrom(byte[] data) {
		// noop
	}
	/**
	 * @return the type
	 */
	public MessageType getType() {
		return type;
	}
	/**
	 * @return the level
	 */
	public int getLevel() {
		return level;
	}
	/**
	 * @param level the level to set
	 */
	public void setLevel(int level) {
		this.level = level;
	}
}
