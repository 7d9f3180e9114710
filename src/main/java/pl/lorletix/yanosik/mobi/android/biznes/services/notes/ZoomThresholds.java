package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import java.util.HashMap;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.ZoomLevel2;

/**
 * Maps each of ZOOM_0..ZOOM_14 to its refresh threshold, computed as the level's factor times
 * baseDistance. With the base of 2500, a factor of 2 gives 5000. Thresholds share the units of the
 * difference passed to isRefreshNeeded. Any other level has no entry.
 */
final class ZoomThresholds extends HashMap<ZoomLevel2, Float> {

    ZoomThresholds() {
        put(ZoomLevel2.ZOOM_0, ZoomLevel2.ZOOM_0.getFactor() * RefreshVerificator.baseDistance);
        put(ZoomLevel2.ZOOM_1, ZoomLevel2.ZOOM_1.getFactor() * RefreshVerificator.baseDistance);
        put(ZoomLevel2.ZOOM_2, ZoomLevel2.ZOOM_2.getFactor() * RefreshVerificator.baseDistance);
        put(ZoomLevel2.ZOOM_3, ZoomLevel2.ZOOM_3.getFactor() * RefreshVerificator.baseDistance);
        put(ZoomLevel2.ZOOM_4, ZoomLevel2.ZOOM_4.getFactor() * RefreshVerificator.baseDistance);
        put(ZoomLevel2.ZOOM_5, ZoomLevel2.ZOOM_5.getFactor() * RefreshVerificator.baseDistance);
        put(ZoomLevel2.ZOOM_6, ZoomLevel2.ZOOM_6.getFactor() * RefreshVerificator.baseDistance);
        put(ZoomLevel2.ZOOM_7, ZoomLevel2.ZOOM_7.getFactor() * RefreshVerificator.baseDistance);
        put(ZoomLevel2.ZOOM_8, ZoomLevel2.ZOOM_8.getFactor() * RefreshVerificator.baseDistance);
        put(ZoomLevel2.ZOOM_9, ZoomLevel2.ZOOM_9.getFactor() * RefreshVerificator.baseDistance);
        put(ZoomLevel2.ZOOM_10, ZoomLevel2.ZOOM_10.getFactor() * RefreshVerificator.baseDistance);
        put(ZoomLevel2.ZOOM_11, ZoomLevel2.ZOOM_11.getFactor() * RefreshVerificator.baseDistance);
        put(ZoomLevel2.ZOOM_12, ZoomLevel2.ZOOM_12.getFactor() * RefreshVerificator.baseDistance);
        put(ZoomLevel2.ZOOM_13, ZoomLevel2.ZOOM_13.getFactor() * RefreshVerificator.baseDistance);
        put(ZoomLevel2.ZOOM_14, ZoomLevel2.ZOOM_14.getFactor() * RefreshVerificator.baseDistance);
    }

}
