/*
 * Callback through which a POI ride outcome is delivered.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.presenter;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiRideResult;

public interface PoiRideResultListener {

	void onRideResult(PoiRideResult result);
}
