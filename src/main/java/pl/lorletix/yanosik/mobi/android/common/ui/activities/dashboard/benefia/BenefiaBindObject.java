/*
 * Each annotated method can be called from page script and forwards directly to the actions
 * object. A method without the annotation would not be visible to script.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.benefia;

import android.webkit.JavascriptInterface;

/**
 * The object the page's script sees as "jsToMobileInterface"; each call goes to the actions.
 */
public class BenefiaBindObject {

    private final BenefiaActions actions;

    public BenefiaBindObject(BenefiaActions actions) {
        this.actions = actions;
    }

    /**
     * WebView runs bridge calls on a background thread, not the UI thread, so implementations must
     * switch threads before touching views.
     */
    @JavascriptInterface
    public void closeApp() {
        actions.closeApp();
    }

    @JavascriptInterface
    public void requestUserData() {
        actions.requestUserData();
    }
}
