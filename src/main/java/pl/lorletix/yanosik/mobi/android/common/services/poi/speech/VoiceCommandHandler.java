/*
 * Maps recognized speech text to a POI action by substring-matching it against fixed phrase
 * groups. It then sends the matching start, stop or refresh request for normal POIs through
 * PoiManager.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi.speech;

import java.util.HashMap;
import java.util.Map;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

public class VoiceCommandHandler {

    /**
     * Phrase groups per action. A phrase counts when it appears anywhere in the text, and matching
     * is case-sensitive.
     */
    private static HashMap<SpeechAction, String[]> commandPhrases = new HashMap<>();

    static {
        commandPhrases.put(SpeechAction.CONFIRM, new String[]{"potwierdź", "zatwierdź", "potwierdzam"});
        commandPhrases.put(SpeechAction.CANCEL, new String[]{"odwołaj", "anuluj", "odwołuje", "odwołuję"});
        commandPhrases.put(SpeechAction.CLOSE, new String[]{"zamknij", "wyłącz", "wstecz", "zakończ", "zakońc"});
    }

    public static boolean handleCommand(String result) {
        DebugLog.debug(" makeAction - " + result);
        SpeechAction action = SpeechAction.UNKNOWN;
        // Every phrase is checked, and a later match overwrites an earlier one. Text containing
        // phrases from two groups therefore resolves by HashMap iteration order, which is
        // unspecified.
        for (Map.Entry<SpeechAction, String[]> e : commandPhrases.entrySet()) {
            String[] phrases = e.getValue();
            for (String s : phrases) {
                if (result.contains(s)) {
                    action = e.getKey();
                }
            }
        }
        // Becomes false only when no phrase matched at all.
        boolean recognized = true;
        if (action == SpeechAction.CLOSE) {
            PoiManager.sendPoiTypeRefresh(PoiListType.NORMAL_POI);
        } else if (action == SpeechAction.CONFIRM) {
            PoiManager.sendPoiTypeStart(PoiListType.NORMAL_POI);
        } else if (action == SpeechAction.CANCEL) {
            PoiManager.sendPoiTypeStop(PoiListType.NORMAL_POI);
        } else {
            recognized = false;
        }
        return recognized;
    }
}
