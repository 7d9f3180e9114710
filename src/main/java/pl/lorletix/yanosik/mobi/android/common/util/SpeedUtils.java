/*
 * Speed unit conversions, a speed class for km/h ranges, and a distance-per-time rate between two
 * timestamps.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.location.Location;

public class SpeedUtils {

    public static int msToKmh(float vm) {
        return Math.round(vm * 3.6f);
    }

    public static int kmhToMs(float vk) {
        return Math.round(vk / 3.6f);
    }

    /**
     * Converts to km/h, then sorts into buckets. For example 15 m/s is 54 km/h, which is above 30
     * but not above 55, so class 3. Class 0 covers up to 10 km/h and class 6 anything above 90.
     */
    public static int speedClass(float vm) {
        int vk = msToKmh(vm);
        return vk > 90 ? 6
                : vk > 70 ? 5
                    : vk > 55 ? 4
                        : vk > 30 ? 3
                            : vk > 20 ? 2
                                : vk > 10 ? 1
                                    : 0;
    }

    /**
     * Gives distance d per second when t1 and t2 are in milliseconds, so 50 over 2000 ms gives 25.
     * Equal times divide by zero in float and give an infinite or NaN result.
     */
    public static float computeAcceleration(long t1, long t2, int d) {
        return 1000.0f * d / (t2 - t1);
    }

    public static float computeAcceleration(Location l1, Location l2) {
        return computeAcceleration(l1.getTime(), l2.getTime(), GeoUtils.distanceMetersBetweenLocations(l2, l1));
    }
}
