/*
 * Callback contract the analyzers use to push their alert lists for one list type, to ask for the
 * main screen and to report a change of the nearest POI.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;

/**
 * Host of the POI analyzers (PoiAnalyzerService): receives their alert lists and the nearest POI.
 */
public interface PoiAnalyzerListener {

    void notifyStateListeners(PoiListType type, List<InformStatus> statuses, boolean clear);

    void launchMainActivity(PoiListType type);

    void onNearestStatusChanged(InformStatus informStatus);
}
