/*
 * Receives the outcome of map change reports: a message when one fails, a clear otherwise.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.changes;

public interface MapChangesListener {

    void clear();

    void onMessage(String message);
}
