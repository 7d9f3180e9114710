/*
 * Maps integer achievement action codes to constants. fromCode scans values() in declaration order
 * and returns UNKNOWN, code -666, for any code that none of the four actions carry.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum AchievementAction {
    ACHIEVING(1),
    GET(2),
    AVATAR(3),
    REMOVE(4),
    UNKNOWN(-666),;


    final int code;

    AchievementAction(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static AchievementAction fromCode(int code) {
        for (AchievementAction value : AchievementAction.values()) {
            if (value.getCode() == code) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
