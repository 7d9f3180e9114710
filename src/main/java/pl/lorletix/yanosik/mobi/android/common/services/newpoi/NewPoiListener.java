/*
 * Callbacks through which NewPoiService reports submission status, messages, completion and a
 * location; implementers must move any UI work to the main thread themselves.
 */
package pl.lorletix.yanosik.mobi.android.common.services.newpoi;

import android.location.Location;

/**
 * NewPoiService's progress reports to the new POI screen; called off the UI thread.
 */
public interface NewPoiListener {

    /**
     * visible: a status text with busy indicators is shown; otherwise both are cleared.
     */
    void onSubmitResult(boolean visible, String text);

    void showMessage(String message);

    /**
     * The POI was sent.
     */
    void hideProgress();

    void showLocation(Location location);
}
