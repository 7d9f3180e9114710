/*
 * Formats a distance in metres as a value and unit, keeping both in fields so getValue and getUnit
 * return the parts from the last format call. Below 1000 m the value is whole metres; from 1000 m
 * up it is kilometres with one decimal.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

public class DistanceFormatter {

    private String value;
    private String unit;

    public DistanceFormatter() {
    }

    public DistanceFormatter(int distanceMeters) {
        formatMeters(distanceMeters);
    }

    public String formatMeters(int distanceMeters) {
        int roundedDistance = GeoUtils.roundToMultiple(distanceMeters, 50);
        if (roundedDistance >= 1000) {
            // Tenths of a kilometre are rounded and then divided by 10: 1275 m rounds to 1300 m,
            // giving 13.0, so the value is 1.3 km.
            double kms = roundedDistance * 10.0 / 1000.0;
            value = String.valueOf(Math.round(kms) / (double) 10);
            unit = "km";
        } else {
            value = String.valueOf(roundedDistance);
            unit = "m";
        }
        return format();
    }

    public String formatRounded(int distanceMeters) {
        // Same as formatMeters but rounds to 10 m, so 975 m shows as 980 m here while formatMeters
        // turns it into 1.0 km.
        int distance = GeoUtils.roundToMultiple(distanceMeters, 10);
        if (distance >= 1000) {
            double kms = distance * 10.0 / 1000.0;
            value = String.valueOf(Math.round(kms) / (double) 10);
            unit = "km";
        } else {
            value = String.valueOf(distance);
            unit = "m";
        }
        return format();
    }

    public String format() {
        return String.format("%s %s", value, unit);
    }

    public String getValue() {
        return value;
    }


    public String getUnit() {
        return unit;
    }
}
