/*
 * Maps integer city codes 1 to 10 to constants. fromCode scans values() and returns UNKNOWN for
 * any other code.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum City {

    SZCZECIN(1),
    POZNAN(2),
    WROCLAW(3),
    KATOWICE(4),
    KRAKOW(5),
    RZESZOW(6),
    LODZ(7),
    WARSZAWA(8),
    BIALYSTOK(9),
    GDANSK(10),
    /**
     * The hex literal has its top bit set, so as an int it is negative and cannot equal any of the
     * positive city codes.
     */
    UNKNOWN(0xfffffd66),;

    final int code;

    public int getCode() {
        return code;
    }

    City(int code) {
        this.code = code;
    }

    public static City fromCode(int code) {
        for (City value : City.values()) {
            if (value.getCode() == code) {
                return value;
            }
        }
        return UNKNOWN;
    }

}
