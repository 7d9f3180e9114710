/*
 * Point-of-interest categories, each with a numeric code returned by getCode.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum PoiCategory {
    PETROL_STATION(1),
    RESTAURANT(2);

    private int code;

    public int getCode() {
        return code;
    }

    PoiCategory(int code) {
        this.code = code;
    }
}
