/*
 * Tracks, per request class, how long passed between consecutive logged requests of that class and
 * dumps all entries to the info log. logRequest keeps one entry per class in a list guarded by its
 * own monitor, marks only the newest class active, and prints the table after every call.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * <p/>
 * Loguje czasy pomiedzy kolejnymi zadaniami danego typu
 *
 */
public class RequestTimeLogger {

    private ArrayList<RequestTimeEntry> entries = new ArrayList<RequestTimeEntry>();

    public void logRequest(NetworkMessage request) {

        boolean isAdded = false;
        synchronized (entries) {
            /** Sprawdz za wykonywane jest nabecnie zadanie powiazane z tym requestem*/

            for (RequestTimeEntry entry : entries) {
                // Clearing every flag first leaves at most one active entry, the one matched or
                // added below.
                entry.setActive(false);
            }

            for (RequestTimeEntry entry : entries) {
                Class<?> entryClass = entry.getRequest().getClass();
                Class<?> requestClass = request.getClass();
                // Matching is by exact runtime class, so subclasses get separate entries.
                if (entryClass.equals(requestClass)) {
                    entry.setActive(true);
                    entry.recordDifference();
                    isAdded = true;
                    // logStatistics locks the same list, which is allowed because Java monitors
                    // are reentrant.
                    logStatistics();
                    break;
                }
            }

            if (!isAdded) {//Dodaj nowy wpis
                // A new entry starts with a zero difference and is printed after the lock is
                // released.
                RequestTimeEntry entry = new RequestTimeEntry(this, request);
                entry.setActive(true);
                entries.add(entry);
            }
        }
        if (!isAdded)
            logStatistics();
    }

    public void logStatistics() {
        synchronized (entries) {
            DebugLog.info("DifferenceTimeLogger: ---------------------------All request Statistics-------------------------------------");
            for (RequestTimeEntry entry : entries) {
                DebugLog.info(entry.toString());
            }
            DebugLog.info("DifferenceTimeLogger: --------------------------------------------------------------------------------------");
        }
    }
}
