/*
 * Declares a callback that receives one Poi at a time.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;

public interface PoiCallback {
    void onPoi(Poi poi);
}
