/*
 * BenefiaPlaceHandler implements these three requests: filter a PDF link, post an order built from
 * the dashboard state, and supply the user's contact data.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.places;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardState;

/**
 * Requests to the insurer form handler.
 */
public interface PlaceCallback {

    void openPdfLink(String url);

    void sendOrder(DashboardState model);

    void openBenefia();
}
