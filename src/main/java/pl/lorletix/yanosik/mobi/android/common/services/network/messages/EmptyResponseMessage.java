package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

/**
 * Wiadomość, która ma w sobie tylko informację o typie wiadomości, ale nie ma
 * żadnej zawartości.
 * 
 */
public class EmptyResponseMessage extends NetworkMessage2 {
	private MessageType type;
	/**
	 * The payload is never read, so its length and content make no difference.
	 */
	@Override
	public void parseFrom(byte[] data) {
		// noop
	}
	public MessageType getType() {
		return type;
	}
}
