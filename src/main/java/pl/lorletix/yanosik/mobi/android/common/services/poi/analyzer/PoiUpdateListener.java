package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;

/**
 * Receives the poi list of a category when LocationPoiAnalyzer forwards a change.
 */
public interface PoiUpdateListener {
    /**
     * List of POIs changed.
     *
     * @param poiType         to be informed
     * @param pois            to be informed
     */
    void onPoisChanged(PoiListType poiType, List<AbstractPoi> pois);
}
