/*
 * Chooses the single POI to report as nearest across all location analyzers. updateNearest scores
 * every eligible POI in each LocationPoiAnalyzer list, skipping the advert analyzer while the app
 * is in the background. It hands the lowest scorer to the host, or a NO_POI status when none
 * qualifies, and keeps it so the next round can favor it. The score is distance times the sum of a
 * course factor and a change penalty.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer;

import android.location.Location;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatusType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

/**
 * Picks one POI from all LocationPoiAnalyzer analyzers, taking the lowest score of distance times factor.
 */
public class NearestPoiAnalyzer {
    private PoiAnalyzerListener host;
    private List<PoiAnalyzer> analyzers;
    private InformStatus nearestPoi = null;
    /**
     * Course factor for POIs behind (course 90 to 270): -c*c/3600 + 0.1c + 1 gives 7.75 at 90 and
     * 270 and 10 at 180; POIs ahead always get 1.
     */
    public static float courseQuadratic = -1.0f / 3600.0f;
    public static float courseLinear = 0.1f;
    public static float courseOffset = 1.0f;
    /**
     * Added to the factor for any POI other than the last reported one. A newcomer ahead scores 3
     * times its distance against 1 times for the current one, so against a current POI at 300 m it
     * must be closer than 100 m to win.
     */
    public static float changePenalty = 2;
    /**
     * Meters added to an advertisement's distance, e.g. an advert at 100 m scores as if it were at
     * 1100 m.
     */
    public static int advertPenalty = 1000;

    public NearestPoiAnalyzer(PoiAnalyzerListener host, List<PoiAnalyzer> analyzers) {
        this.host = host;
        this.analyzers = analyzers;
    }

    public void updateNearest(Location location) {
        // find nearest POI
        InformStatus result = null;
        DebugLog.debug(" ------------ NearestPoiAnalyzer - updateNearestStatus - for ------------");
        result = findNearestPoi();
        if (result == null) {
            result = createEmptyPoi();
        }
        host.onNearestStatusChanged(result);
        // Kept after the host is told, including the empty status, so the change penalty can be
        // applied next round.
        nearestPoi = result;
    }

    private InformStatus findNearestPoi() {
        float found = Float.MAX_VALUE;
        InformStatus result = null;
        for (PoiAnalyzer poiAnalyzer : analyzers) {
            if (poiAnalyzer instanceof LocationPoiAnalyzer) {
                LocationPoiAnalyzer locationAnalyzer = (LocationPoiAnalyzer) poiAnalyzer;
                if (AppPreferences.getBoolean(PreferenceKey.APP_BACKGROUND) && locationAnalyzer instanceof AdsPoiAnalyzer) {
                    continue;
                }
                List<AbstractPoi> abstrPois = locationAnalyzer.getPois();
                for (AbstractPoi abstrPoi : abstrPois) {
                    // Every listed entry is taken to be a Poi; any other AbstractPoi subtype would
                    // throw ClassCastException here.
                    Poi poi = (Poi) abstrPoi;
                    int maxDistance = locationAnalyzer.getFilter().getMaxDistance();
                    // Only miniature POIs within the analyzer's filter distance and not in its
                    // excludedPois compete.
                    if (poi.getDistance() <= maxDistance && poi.isMiniature()
                            && !locationAnalyzer.excludedPois.contains(poi.getPoiId())) {
                        float courseFactor = courseFactor(poi.getCourse());
                        float advertFactor = 0;
                        float changeFactor = nearestPoi == null || nearestPoi.getPoiId() == poi.getPoiId() ? 0
                                : changePenalty;
                        float poiFactor = (courseFactor + advertFactor + changeFactor);
                        int distance = poi.getDistance();
                        if (distance <= 50) {
                            // Anything within 50 m scores as 50 m, so very close POIs are ranked
                            // by their factor alone.
                            distance = 50;
                        }

                        if (poi.getPoiType() == PoiType.ADVERTISEMENT) {
                            distance += advertPenalty;
                        }

                        float combinedFactor = distance * poiFactor;
                        // Only a strictly lower score wins, so on a tie the POI met first in
                        // analyzer and list order stays.
                        if (combinedFactor < found) {
                            DebugLog.debug(" NearestPoiAnalyzer - poiFactor poiType: " + poi.getPoiType() + " | distance: " + poi.getDistance() + " | value: " + combinedFactor + " | courseFactor: " + courseFactor + " | advertFactor " + advertFactor + " | changeFactor " + changeFactor);
                            result = new InformStatus(poi);
                            found = combinedFactor;
                        }
                    }
                }
            }
        }
        return result;
    }

    private float courseFactor(int c) {
        float result = courseQuadratic * c * c + courseLinear * c + courseOffset;
        return c < 90 || c > 270 ? 1.0f : result;
    }


    private static InformStatus createEmptyPoi() {
        InformStatus result = new InformStatus();
        result.setStatus(InformStatusType.NO_POI);
        result.setCourse(0);
        result.setDistance(0);
        result.setPoiImageId(0);
        return result;
    }

}
