/*
 * A MainView built from view_map_banner. pause and resume map to stop and start, so the sending
 * indicator stays hidden while paused and is re-read from TrackAlarms.sending on resume.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.views;

import android.app.Activity;

import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

/**
 * The map screen's banner: the main banner's content plus the notes (CRM) button.
 */
public class StatsView extends MainView {

    public StatsView(Activity activity) {
        super(activity, R.layout.view_map_banner);
    }

    public void pause() {
        stop();
    }

    public void resume() {
        start();
    }

    public void setStatisticsEnabled(boolean enabled) {
        setTrackStatisticsEnabled(enabled);
    }
}
