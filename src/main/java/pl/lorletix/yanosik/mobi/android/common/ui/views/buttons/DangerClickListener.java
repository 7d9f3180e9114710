/*
 * Click handler for the accident button: it passes PoiType.DANGER to dispatchAction, which checks
 * the GPS status before it notifies the listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.buttons;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;

class DangerClickListener implements View.OnClickListener {
	final PoiButtons poiButtons;

    DangerClickListener(PoiButtons poiButtons) {
        this.poiButtons = poiButtons;
    }

    @Override
    public void onClick(View view) {
        poiButtons.dispatchAction(PoiType.DANGER);
    }
}
