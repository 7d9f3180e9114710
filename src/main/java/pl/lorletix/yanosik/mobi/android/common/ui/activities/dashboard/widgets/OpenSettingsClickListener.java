/*
 * Holds the tile-setup runnable rather than the widget itself. The widget is looked up through it
 * on every click, and the clicked view is ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener {

    /**
     * Reference to the parent runnable.
     */
    final SetupTilesRunnable parent;

    /**
     * Constructor.
     * 
     * @param parent reference to the parent instance
     */
    OpenSettingsClickListener(SetupTilesRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        // The click opens the settings activity, reaching the widget through the parent runnable.
        parent.widget.openSettingsActivity();
    }
}
