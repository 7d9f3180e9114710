/*
 * Sits between a BenefiaPlaceHandler and an UploadCallback view. Listener callbacks are forwarded
 * to the view, and controller commands go to the handler, which is built around this same bridge.
 * The view and the handler are both set once, in the constructor.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter;

import com.google.gson.Gson;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.benefia.BenefiaListener;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.BenefiaUserData;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardState;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.UploadCallback;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.places.BenefiaPlaceHandler;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.places.PlaceCallback;

public class BenefiaJsBridge implements BenefiaListener, BenefiaController {

    private UploadCallback view;
    private PlaceCallback webBridge;

    public BenefiaJsBridge(UploadCallback view) {
        this.view = view;
        // The handler is given this bridge, so both the listener side and the controller side of
        // one object reach it.
        this.webBridge = new BenefiaPlaceHandler(this);
    }

    @Override
    public void openUrl(String url) {
        view.showTitle(url);
    }

    @Override
    public void openUrlWithPost(String jsonOrder, byte[] data) {
        view.saveFile(jsonOrder, data);
    }

    @Override
    public void showUserData(BenefiaUserData data) {
        // Serialises the user data with a new Gson and wraps it in a JavaScript call string, so
        // JSON {"k":1} becomes SMARTMINI.provideUserData('{"k":1}'). That string is passed to the
        // view as the message.
        String json = new Gson().toJson(data);
        String result = String.format("SMARTMINI.provideUserData('%s')", json);
        view.showMessage(result);
    }

    @Override
    public void submitText(String text) {
        webBridge.openPdfLink(text);
    }

    @Override
    public void bindData(DashboardState model) {
        // Loading is switched on before the order is sent, and onRetry is the only method here
        // that switches it off.
        view.setLoading(true);
        webBridge.sendOrder(model);
    }

    @Override
    public void cancel() {
        webBridge.openBenefia();
    }

    @Override
    public void onRetry() {
        view.setLoading(false);
    }
}
