/*
 * Decides whether a difference value exceeds the threshold for the current minimap zoom.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import java.util.HashMap;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class RefreshVerificator  {

    /**
     * Must stay declared before thresholds: static fields initialise in order, and ZoomThresholds
     * reads this value as it is built. Later changes do not update the map.
     */
    static float baseDistance = 2500;

    private static HashMap<MinimapZoom, Float> thresholds = new ZoomThresholds();

    public static boolean isRefreshNeeded(MinimapZoom currentZoom, float difference) {
        boolean result;

        // The comparison is strict, so a difference equal to the threshold returns false. A zoom
        // with no entry makes get return null, and unboxing it throws NullPointerException.
        if (difference > thresholds.get(currentZoom)) {
            result = true;
        } else {
            result = false;
        }

        DebugLog.warning("RefreshVerificator " + result + " difference " + difference + "value " + String.valueOf(thresholds.get(currentZoom)));

        return result;
    }

}
