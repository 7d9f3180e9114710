/*
 * Click handler for the inspection button: it passes PoiType.INSPECTION to dispatchAction, which
 * either shows a no-GPS toast or notifies the listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.buttons;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;

class InspectionClickListener implements View.OnClickListener {
	final PoiButtons poiButtons;

    InspectionClickListener(PoiButtons poiButtons) {
        this.poiButtons = poiButtons;
    }

    @Override
    public void onClick(View view) {
        poiButtons.dispatchAction(PoiType.INSPECTION);
    }
}
