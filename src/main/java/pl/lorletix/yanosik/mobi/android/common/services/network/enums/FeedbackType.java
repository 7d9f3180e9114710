/*
 * Feedback kinds with integer codes and a reverse lookup that falls back to UNKNOWN.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum FeedbackType {
    UNKNOWN(0),
    OFFER(1),
    POSITIVE(2),
    NEGATIVE(3);

    private int code;

    /**
     * UNKNOWN is code 0. A zero code and an unmatched code such as 7 therefore both return
     * UNKNOWN.
     */
    public static FeedbackType fromCode(int code) {
        for (FeedbackType feedbackType : FeedbackType.values()) {
            if (feedbackType.code == code) {
                return feedbackType;
            }
        }

        return UNKNOWN;
    }

    public int getCode() {
        return code;
    }

    FeedbackType(int code) {
        this.code = code;
    }
}
