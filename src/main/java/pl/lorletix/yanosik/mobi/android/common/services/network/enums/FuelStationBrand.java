/*
 * Fuel station brands, each paired with the string getValue returns; ALL carries "*".
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

public enum FuelStationBrand {
    ALL("*"),
    ORLEN("orlen");

    String value;

    FuelStationBrand(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
