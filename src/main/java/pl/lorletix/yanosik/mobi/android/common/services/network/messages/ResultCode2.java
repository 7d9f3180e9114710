/*
 * Maps the integer result codes 0 and 1 to OK and FAIL. fromCode scans every value and returns
 * UNKNOWN (-99) for any other code.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

/**
 * Result code enum specific to messages.
 */
public enum ResultCode2 {
	OK(0),
	FAIL(1),
	UNKNOWN(-99);

	private final int code;

	private ResultCode2(final int code) {
		this.code = code;
	}

	public static ResultCode2 fromCode(final int code) {
		for (final ResultCode2 resultCode1 : values()) {
			if (resultCode1.code == code) {
				return resultCode1;
			}
		}
		return UNKNOWN;
	}

}
