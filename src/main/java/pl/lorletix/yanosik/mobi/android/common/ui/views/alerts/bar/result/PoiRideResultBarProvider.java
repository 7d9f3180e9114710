/*
 * Maps every POI ride result to the BenefiaPoiBar view class; the model is never inspected, so any
 * value, null included, gets the same class.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.result;

import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiRideResult;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.TopBarView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.TopBarViewProvider;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.info.BenefiaPoiBar;

public class PoiRideResultBarProvider implements TopBarViewProvider<PoiRideResult> {

    @Override
    public Class<? extends TopBarView> getViewClass(PoiRideResult model) {
        return BenefiaPoiBar.class;
    }
}
