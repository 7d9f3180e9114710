/*
 * Display operations for a car valuation screen: car details, and showing, updating or hiding the
 * OC, AC and assistance values, plus a reset.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailsProvider;

public interface CarValuationView {

    void showCarInfo(CukDetailsProvider provider);
    void hideValuation();
    void showValuation(int oc, int ac, int assistance);
    void updateValuation(int oc, int ac, int assistance);
    void reset();
}
