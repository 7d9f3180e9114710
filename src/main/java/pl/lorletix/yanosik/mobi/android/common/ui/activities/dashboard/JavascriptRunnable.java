/*
 * Runs a script in BenefiaActivity's WebView. On KitKat and later it uses evaluateJavascript with
 * no result callback, since that method was added in KitKat; older versions load the script as a
 * javascript: URL.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.os.Build;

class JavascriptRunnable implements Runnable {

    final BenefiaActivity activity;
    final String script;

    JavascriptRunnable(BenefiaActivity activity, String script) {
        this.activity = activity;
        this.script = script;
    }

    @Override
    public void run() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.webView.evaluateJavascript(script, null);
        } else {
            activity.webView.loadUrl("javascript:" + script);
        }
    }
}
