/*
 * Callback that receives a PoiType result.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;

public interface ResultListener {
    void onResult(PoiType poiType);
}
