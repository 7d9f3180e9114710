/*
 * Maps a day count to one of three reminder windows. Each window has a stable code, which is
 * persisted to remember the last reminder shown, and UNKNOWN stands for days outside every window
 * and for codes that match no window.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind;

public enum OcEndRemindState {
	D25_30(25, 30, 3),

	D10_14(10, 14, 2),

	D0_7(0, 7, 1),

	UNKNOWN(-999, -999, -999);

	final int minDays;
	final int maxDays;
	final int code;

	private OcEndRemindState(int minDays, int maxDays, int code) {
		this.code = code;
		this.maxDays = maxDays;
		this.minDays = minDays;
	}

	public int getCode() {
		return code;
	}

	public int getMaxDays() {
		return maxDays;
	}

	public int getMinDays() {
		return minDays;
	}

	/**
	 * Bounds are inclusive and checked in declaration order. For example, 12 gives D10_14, 30
	 * gives D25_30, and 8 or 20 gives UNKNOWN.
	 */
	public static OcEndRemindState fromDays(int days) {
		for (OcEndRemindState state : values()) {
			if (state.getMaxDays() >= days && days >= state.getMinDays()) {
				return state;
			}
		}
		return UNKNOWN;
	}

	/**
	 * Restores a state from its persisted int code, and any code that matches no window gives
	 * UNKNOWN.
	 */
	static OcEndRemindState fromCode(int code) {
		for (OcEndRemindState state : values()) {
			if (state.getCode() == code) {
				return state;
			}
		}
		return UNKNOWN;
	}
}
