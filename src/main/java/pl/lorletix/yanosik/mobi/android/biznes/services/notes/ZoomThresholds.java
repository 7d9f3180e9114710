/*
 * Map from each zoom level ZOOM_0 through ZOOM_14 to its refresh threshold, computed as the zoom's
 * factor times RefreshVerificator.baseDistance. It is built once, as RefreshVerificator's static
 * thresholds field, so values are fixed when that class initialises. With a base of 2500, a factor
 * of 0.5 gives a threshold of 1250, and a factor of 4 gives 10000. Zoom levels without an entry
 * here cannot be passed to isRefreshNeeded.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import java.util.HashMap;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;

final class ZoomThresholds extends HashMap<MinimapZoom, Float> {

    /**
     * Reads baseDistance during RefreshVerificator's own static initialisation, which is why
     * baseDistance must already be set at that point.
     */
    ZoomThresholds() {
        // Each entry follows the same formula; a new zoom level needs its own put line here.
        put(MinimapZoom.ZOOM_0, MinimapZoom.ZOOM_0.getFactor() * RefreshVerificator.baseDistance);
        put(MinimapZoom.ZOOM_1, MinimapZoom.ZOOM_1.getFactor() * RefreshVerificator.baseDistance);
        put(MinimapZoom.ZOOM_2, MinimapZoom.ZOOM_2.getFactor() * RefreshVerificator.baseDistance);
        put(MinimapZoom.ZOOM_3, MinimapZoom.ZOOM_3.getFactor() * RefreshVerificator.baseDistance);
        put(MinimapZoom.ZOOM_4, MinimapZoom.ZOOM_4.getFactor() * RefreshVerificator.baseDistance);
        put(MinimapZoom.ZOOM_5, MinimapZoom.ZOOM_5.getFactor() * RefreshVerificator.baseDistance);
        put(MinimapZoom.ZOOM_6, MinimapZoom.ZOOM_6.getFactor() * RefreshVerificator.baseDistance);
        put(MinimapZoom.ZOOM_7, MinimapZoom.ZOOM_7.getFactor() * RefreshVerificator.baseDistance);
        put(MinimapZoom.ZOOM_8, MinimapZoom.ZOOM_8.getFactor() * RefreshVerificator.baseDistance);
        put(MinimapZoom.ZOOM_9, MinimapZoom.ZOOM_9.getFactor() * RefreshVerificator.baseDistance);
        put(MinimapZoom.ZOOM_10, MinimapZoom.ZOOM_10.getFactor() * RefreshVerificator.baseDistance);
        put(MinimapZoom.ZOOM_11, MinimapZoom.ZOOM_11.getFactor() * RefreshVerificator.baseDistance);
        put(MinimapZoom.ZOOM_12, MinimapZoom.ZOOM_12.getFactor() * RefreshVerificator.baseDistance);
        put(MinimapZoom.ZOOM_13, MinimapZoom.ZOOM_13.getFactor() * RefreshVerificator.baseDistance);
        put(MinimapZoom.ZOOM_14, MinimapZoom.ZOOM_14.getFactor() * RefreshVerificator.baseDistance);
    }

}
