/*
 * Holds a PoiPlaceMessage unpacked into plain fields. The constructor copies the string fields and
 * place id, decodes the type code through SearchResultType.fromCode, and wraps each
 * LocalCityNameMessage in a LocalCityName. No setters are declared, so after construction the
 * values change only through the list returned by getLocalCityName or through the LocalCityName
 * objects in it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.messages.LocalCityNameMessage;
import pl.lorletix.messages.PoiPlaceMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.SearchResultType;

public class PoiPlace {

    private String cityName;
    private long placeId;
    private SearchResultType type;
    private String streetName;
    private String quarter;
    private String regionName;
    private String districtName;
    private String communityName;
    private String label;
    private String country;
    /**
     * Holds one entry per LocalCityNameMessage, in message order. It is never null after
     * construction and is empty when the message lists none.
     */
    private List<LocalCityName> localCityName;

    public PoiPlace(PoiPlaceMessage place) {
        this.cityName = place.getCityName();
        this.placeId = place.getPlaceId();
        this.type = SearchResultType.fromCode(place.getType());
        this.streetName = place.getStreetName();
        this.quarter = place.getQuarter();
        this.regionName = place.getRegionName();
        this.districtName = place.getDistrictName();
        this.communityName = place.getCommunityName();
        this.label = place.getLabel();

        // Each instance builds its own list, so changes made through the list returned by
        // getLocalCityName alter this PoiPlace and no other.
        localCityName = new ArrayList<LocalCityName>();
        for (LocalCityNameMessage localCityName : place.getLocalCityNameList()) {
            this.localCityName.add(new LocalCityName(localCityName));
        }
    }

    public String getCityName() {
        return this.cityName;
    }

    public long getPlaceId() {
        return this.placeId;
    }

    public SearchResultType getType() {
        return this.type;
    }

    public String getStreetName() {
        return this.streetName;
    }

    public String getQuarter() {
        return this.quarter;
    }

    public String getRegionName() {
        return this.regionName;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public String getCommunityName() {
        return this.communityName;
    }

    public String getLabel() {
        return this.label;
    }

    public String getCountry() {
        return this.country;
    }

    public List<LocalCityName> getLocalCityName() {
        return this.localCityName;
    }

    @Override
    public String toString() {
        return "PoiPlace [cityName=" + cityName + ", placeId=" + placeId + ", type=" + type + ", streetName="
                + streetName + ", quarter=" + quarter + ", regionName=" + regionName + ", districtName="
                + districtName + ", communityName=" + communityName + ", label=" + label + ", country=" + country
                + ", localCityName=" + localCityName + "]";
    }

}
