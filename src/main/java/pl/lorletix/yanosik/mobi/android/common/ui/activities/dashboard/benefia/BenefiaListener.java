/*
 * BenefiaPlaceHandler calls these with a PDF link, a URL-encoded form body as UTF-8 bytes, or the
 * user's email and phone.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.benefia;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.BenefiaUserData;

/**
 * Results of the insurer form handler: a file to fetch, a form to post, user data for the page.
 */
public interface BenefiaListener {

    void openUrl(String url);

    void openUrlWithPost(String url, byte[] data);

    void showUserData(BenefiaUserData data);
}
