/*
 * Click handler for the patrol button: it passes PoiType.UNDERCOVER to dispatchAction, which
 * either shows a no-GPS toast or notifies the listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.buttons;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;

class UndercoverClickListener implements View.OnClickListener {
	final PoiButtons poiButtons;

    UndercoverClickListener(PoiButtons poiButtons) {
        this.poiButtons = poiButtons;
    }

    @Override
    public void onClick(View view) {
        poiButtons.dispatchAction(PoiType.UNDERCOVER);
    }
}
