/*
 * Turns place requests into BenefiaListener calls. PDF links must pass a suffix check, orders
 * become a URL-encoded POST body, and the page's data request is answered with the activated
 * account's email and phone.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.places;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.benefia.BenefiaListener;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.BenefiaUserData;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardState;

/**
 * Opens the insurer's form by posting the widget's data to it, lets PDF links be downloaded, and
 * answers the page's request for the user's contact data.
 */
public class BenefiaPlaceHandler implements PlaceCallback {

    /**
     * Every order is posted to this fixed address.
     */
    static final String FORM_URL = "https://portal.example/_app/site/insurer/";

    private final BenefiaListener listener;

    public BenefiaPlaceHandler(BenefiaListener listener) {
        this.listener = listener;
    }

    @Override
    public void openPdfLink(String url) {
        // The check ignores case, so .PDF passes. A null URL is dropped, and so is one with a
        // query after the extension, such as file.pdf?x=1.
        if (url != null && url.toLowerCase().endsWith(".pdf")) {
            listener.openUrl(url);
        }
    }

    @Override
    public void sendOrder(DashboardState model) {
        try {
            // Only the two text values are URL-encoded; for example, a secret of a&b becomes
            // a%26b. km and poi are appended in their string form.
            String order = "aztec=" + URLEncoder.encode(model.getAztecCode(), "UTF-8")
                    + "&secret=" + URLEncoder.encode(model.getSecret(), "UTF-8")
                    + "&km=" + model.getCurrentValue() + "&poi=" + model.getTargetValue();
            listener.openUrlWithPost(FORM_URL, order.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Java always provides UTF-8, so this branch is not expected to run; rethrowing it
            // unchecked keeps the interface signature free of checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void openBenefia() {
        // Email and phone are read when the call is made, not cached.
        listener.showUserData(new BenefiaUserData(Activation.getInstance().getEmail(), Activation.getInstance().getPhoneNumber()));
    }
}
