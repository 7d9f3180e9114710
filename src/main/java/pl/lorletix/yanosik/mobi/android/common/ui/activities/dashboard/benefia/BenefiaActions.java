/*
 * Implementations receive the page's close and user-data requests through BenefiaBindObject, one
 * method per request.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.benefia;

/**
 * What the insurer's page may ask of the app through its JavaScript bridge.
 */
public interface BenefiaActions {

    void closeApp();

    void requestUserData();
}
