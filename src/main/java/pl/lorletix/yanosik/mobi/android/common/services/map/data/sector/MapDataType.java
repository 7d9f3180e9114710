/*
 * Map data kinds, each with the numeric code used to look it up, a file name and a display name.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.sector;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public enum MapDataType {
    SEGMENTS(1),
    CITY(2),
    NAMES(3),
    NAMES_SEGMENTS(4),
    TRAFFIC(5),
    POI(6),
    POLYGONS(7),
    POI_ADVERT(8),
    POI_ADVERT_ORLEN(10),
    CUK_POI(99),
    DYNAMIC_POI(100),
    INDICES_SEGMENTS(101),
    SEGMENTS_2(102),
    LAST_MAP_UPDATE(999),
    UNKNOWN(666);

    private final int code;

    MapDataType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Linear search over all values; an unmatched code such as 9 returns UNKNOWN instead of null.
     */
    public static MapDataType fromCode(int code) {
        for (MapDataType type : MapDataType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getFileName() {
        if (this == POI_ADVERT) {
            return "poi_other";
        } else if (this == POI_ADVERT_ORLEN) {
            return "poi_other_orlen";
        } else {
            // For example NAMES_SEGMENTS becomes "names_segments".
            return this.toString().toLowerCase();
        }
    }

    public String getDisplayName() {
        switch (this) {
            case SEGMENTS:
                return MainApplication.getContext().getString(StringRes.simple_name_segments);

            case CITY:
                // CITY, NAMES and NAMES_SEGMENTS all show the same label.
                return MainApplication.getContext().getString(StringRes.simple_name_names);

            case NAMES:
                return MainApplication.getContext().getString(StringRes.simple_name_names);

            case NAMES_SEGMENTS:
                return MainApplication.getContext().getString(StringRes.simple_name_names);

            case TRAFFIC:
                return MainApplication.getContext().getString(StringRes.simple_name_traffic);

            case POI:
                return MainApplication.getContext().getString(StringRes.simple_name_poi);

            case POLYGONS:
                return MainApplication.getContext().getString(StringRes.simple_name_polygons);

            case POI_ADVERT:
                return MainApplication.getContext().getString(StringRes.simple_name_poi_advert);

            // POI_ADVERT_ORLEN, the POI variants from code 99 upward, SEGMENTS_2 and UNKNOWN fall
            // through to the default label.
            default:
                return MainApplication.getContext().getString(StringRes.simple_name_default);
        }
    }

}
