/*
 * Callback that gets a page of loaded statuses for one list type and a flag saying whether more
 * can be loaded.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import java.util.List;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;


public interface PoiLoadCallback
{
    void onPoisLoaded(PoiListType poiCategory, List<InformStatus> informStatusList, boolean moreAvailable);
}
