/*
 * Callbacks for the track chooser's two buttons, save and show.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

public interface TrackChooserListener {
    void onSaveRequested();

    void onShowRequested();
}
