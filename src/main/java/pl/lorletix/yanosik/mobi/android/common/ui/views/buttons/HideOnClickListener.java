/*
 * Click handler for the whole buttons layout, installed by PoiButtons.setClickEnabled; a click
 * hides the buttons with animation only when it was built with true.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.buttons;

import android.view.View;

class HideOnClickListener implements View.OnClickListener {
	final PoiButtons poiButtons;
	final boolean animate;

    HideOnClickListener(PoiButtons poiButtons, boolean animate) {
        this.poiButtons = poiButtons;
        this.animate = animate;
    }

    @Override
    public void onClick(View view) {
        if (animate) {
            poiButtons.hide(true);
        }
    }
}
