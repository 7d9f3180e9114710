/*
 * Callbacks from PoiImageCache: onLoaded may run on the download thread, and onError follows a
 * failed download.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.cache;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;

public interface ImageCacheListener {
    void onLoaded(List<AbstractPoi> pois);

    void onError();
}
