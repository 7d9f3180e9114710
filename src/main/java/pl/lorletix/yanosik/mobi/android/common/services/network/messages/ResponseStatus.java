/*
 * Maps integer status codes from responses to named values. fromCode scans all constants and
 * returns UNKNOWN for any unmatched code; for example, 5 gives UNKNOWN and 2 gives
 * NOT_FOUND_SIGNBOARD.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

/**
 * Status otrzymanej wiadomości
 *
 */
public enum ResponseStatus {
	UNKNOWN(-1), OK(0), ERROR(1), NOT_FOUND_SIGNBOARD(2);

	private int code;

	ResponseStatus(int code) {
		this.code = code;
	}

	public static ResponseStatus fromCode(int code) {
		for (ResponseStatus rs : ResponseStatus.values()) {
			if (rs.code == code) {
				return rs;
			}
		}

		return UNKNOWN;
	}
}
