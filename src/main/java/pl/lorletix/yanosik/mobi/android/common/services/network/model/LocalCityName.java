/*
 * Holds a schema and a city name copied from a LocalCityNameMessage when it is built. Setters can
 * replace either value later. PoiPlace creates one of these for each entry in its message's local
 * city name list.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import pl.lorletix.messages.LocalCityNameMessage;

public class LocalCityName {

    private String schema;
    private String cityName;

    public LocalCityName(LocalCityNameMessage localCityName) {
        this.schema = localCityName.getSchema();
        this.cityName = localCityName.getCityName();
    }

    public String getSchema() {
        return this.schema;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String toString() {
        return "LocalCityName [schema=" + schema + ", cityName=" + cityName + "]";
    }

}
