/*
 * Lists the ordered steps of a connection, each with an index and a label taken from a string
 * array resource. The testing step also shows an optional detail in bold. Labels are read when the
 * enum first loads, so the application context must exist by then and the array needs at least
 * four entries.
 */
package pl.lorletix.yanosik.mobi.android.common.data.obd;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.resources.ArrayResources;

public enum ConnectionProgress {
    SEARCHING(0, MainApplication.getContext().getResources().getStringArray(ArrayResources.obd_connection_progress)[0]),
    AUTHORIZATION(1, MainApplication.getContext().getResources().getStringArray(ArrayResources.obd_connection_progress)[1]),
    INITIALIZATION(2, MainApplication.getContext().getResources().getStringArray(ArrayResources.obd_connection_progress)[2]),
    TESTING(3, MainApplication.getContext().getResources().getStringArray(ArrayResources.obd_connection_progress)[3]);

    private final int index;
    private final String label;
    private String detail;

    ConnectionProgress(int index, String label) {
        this.index = index;
        this.label = label;
        this.detail = "";
    }

    public ConnectionProgress withDetail(String detail) {
        // The detail is stored on the shared enum constant, so every holder of that constant sees
        // the latest value until it is replaced.
        this.detail = detail;
        return this;
    }

    public String getDisplayLabel() {
        return (this == TESTING) ? label + " <b>" + detail + "</b>" : label;
    }
}
