/*
 * Finds a named variant of a drawable: the entry name of a given resource id plus a suffix is
 * looked up as a drawable in the app package.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class ResourceUtils {

    public static String getResourceName(int resourceId) {
        return MainApplication.getContext().getResources().getResourceEntryName(resourceId);
    }

    /**
     * A resource named ic_car with suffix _small resolves ic_car_small; getIdentifier returns 0
     * when no such drawable exists.
     */
    public static int getDrawableIdWithSuffix(int startResourceId, String suffix) {
        String resourceName = getResourceName(startResourceId);
        resourceName = resourceName + suffix;
        return MainApplication.getContext().getResources().getIdentifier(resourceName, "drawable", MainApplication.getContext().getPackageName());
    }

    public static int getSmallDrawableId(int startResourceId) {
        return getDrawableIdWithSuffix(startResourceId, "_small");
    }
}
