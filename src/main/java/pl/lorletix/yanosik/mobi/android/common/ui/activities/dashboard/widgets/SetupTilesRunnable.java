/*
 * Runnable that switches the statistics widget to its tiles layout. It shows the tiles, hides the
 * advert, sets the header text and icon, and installs a new header button listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class SetupTilesRunnable implements Runnable {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     */
    SetupTilesRunnable(StatisticsWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        // Both containers are set in the same run, so after it the tiles are visible and the
        // advert is not.
        widget.tilesContainer.setVisibility(View.VISIBLE);
        widget.advertContainer.setVisibility(View.GONE);
        widget.setHeaderText(StringRes.widget_obd_tiles_title);
        widget.setHeaderIcon(R.drawable.ic_chmurka);
        widget.setButtonClickListener(new OpenSettingsClickListener(this));
    }
}
