/*
 * Picks a POI type for a set of speech-recognition phrases by substring matching against fixed
 * keyword lists. A static map, filled once when the class loads, holds the keywords for each type.
 * classifyPoiType walks that map and returns the type of the first keyword found inside any
 * phrase, or UNKNOWN if none is found.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;

/**
 * Provides static methods to recognize poi type based on voice recognition results.
 *
 */
public class PoiKeywordClassifier {

    /**
     * Keyword lists per type. Only the static block writes to this map, and classifyPoiType only
     * reads it.
     */
    private static HashMap<PoiType, String[]> keywordsByType = new HashMap<>();

    static {
        keywordsByType.put(PoiType.SPEED_CONTROL, new String[]{"policja", "policję", "policje", "suki", "pały", "miśki", "szkieły"});
        keywordsByType.put(PoiType.SPEED_CAMERA, new String[]{"fotoradar"});
        keywordsByType.put(PoiType.DANGER, new String[]{"zagrożenie", "zagrożenia", "niebezpieczeństwo"});
        keywordsByType.put(PoiType.INSPECTION, new String[]{"inspekcja"});
        keywordsByType.put(PoiType.UNDERCOVER, new String[]{"patrol", "nieoznakowany"});
        keywordsByType.put(PoiType.ACCIDENT, new String[]{"wypadek", "stłuczka", "kraksa"});
        // The multi-word keywords here and below match only when the recognizer returns them as
        // one phrase, with the same spacing and letters.
        keywordsByType.put(PoiType.STOPPED_VEHICLE, new String[]{"zatrzymany pojazd", "pojazd"});
        keywordsByType.put(PoiType.ROADWORKS, new String[]{"prace drogowe", "remont", "roboty drogowe"});
    }

    /**
     * Matching is case-sensitive and HashMap iteration order is unspecified, so when phrases hit
     * keywords of two types the winner depends on map order. For example, "nieoznakowany pojazd"
     * contains both "nieoznakowany" (UNDERCOVER) and "pojazd" (STOPPED_VEHICLE). An empty list
     * returns UNKNOWN.
     */
    public static PoiType classifyPoiType(List<String> words) {
        for (Map.Entry<PoiType, String[]> item : keywordsByType.entrySet()) {
            for (String word : words) {
                for (String keyword : item.getValue())
                    if (word.contains(keyword))
                        return item.getKey();
            }
        }

        return PoiType.UNKNOWN;
    }
}
