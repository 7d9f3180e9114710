/*
 * Lists the reward kinds with the integer codes sent in requests. There is no reverse lookup from
 * a code.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

public enum RewardType {

    POINT(1),
    GIFT(2),
    UNKNOWN(-99);

    private final int value;

    RewardType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
