/*
 * Picks the spoken-distance sound id for a distance: the value is rounded to the nearest 100,
 * clamped to one of the announced steps, and looked up in SoundIds.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import pl.lorletix.yanosik.mobi.android.resources.SoundIds;

public class DistanceBucket {

    public static int getDistanceResource(int distance) {
        // Rounds half up, so 1050 becomes 1100 while 1049 becomes 1000.
        int roundedDistance = GeoUtils.roundToMultiple(distance, 100);
        int validDistance;
        // Rounded values above 2000 become 2000, 1600 to 2000 become 1500, and 1100 to 1500 become
        // 1000, so a rounded 2000 takes the 1500 sound; 1740 rounds to 1700 and plays 1500.
        if (roundedDistance > 2000) {
            validDistance = 2000;
        } else if (roundedDistance > 1500) {
            validDistance = 1500;
        } else if (roundedDistance > 1000) {
            validDistance = 1000;
        } else {
            validDistance = roundedDistance;
        }
        int distanceResourceId;
        switch (validDistance) {
            case 100:
                distanceResourceId = SoundIds.d100;
                break;
            case 200:
                distanceResourceId = SoundIds.d200;
                break;
            case 300:
                distanceResourceId = SoundIds.d300;
                break;
            case 400:
                distanceResourceId = SoundIds.d400;
                break;
            case 500:
                distanceResourceId = SoundIds.d500;
                break;
            case 600:
                distanceResourceId = SoundIds.d600;
                break;
            case 700:
                distanceResourceId = SoundIds.d700;
                break;
            case 800:
                distanceResourceId = SoundIds.d800;
                break;
            case 900:
                distanceResourceId = SoundIds.d900;
                break;
            case 1000:
                distanceResourceId = SoundIds.d1000;
                break;
            case 1500:
                distanceResourceId = SoundIds.d1500;
                break;
            case 2000:
                distanceResourceId = SoundIds.d2000;
                break;
            // Reached for rounded values of 0 or below, which come from distances under 50,
            // negatives included.
            default:
                distanceResourceId = SoundIds.d50;
                break;
        }
        return distanceResourceId;
    }
}
