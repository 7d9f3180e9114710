/*
 * Click handler for the navigation button: it calls onNaviRequested directly, with no GPS check,
 * and does nothing while no listener is set.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.buttons;

import android.view.View;

class NaviClickListener implements View.OnClickListener {
	final PoiButtons poiButtons;

    NaviClickListener(PoiButtons poiButtons) {
        this.poiButtons = poiButtons;
    }

    @Override
    public void onClick(View view) {
        if (poiButtons.listener != null) {
            poiButtons.listener.onNaviRequested();
        }
    }
}
