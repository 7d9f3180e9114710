/*
 * Callback set through PoiButtons.setListener to receive navigation requests and POI type
 * selections.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.buttons;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;

public interface PoiButtonsListener {
	void onNaviRequested();

	void onPoiSelected(PoiType type);
}
