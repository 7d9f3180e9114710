/*
 * Ties a WebView's page lifecycle to PoiInfoActivity. Page start and page finish switch the
 * activity's loading flag, and link navigation is decided by the activity's webView.handleUrl.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PoiWebViewClient extends WebViewClient {

	final PoiInfoActivity activity;

	PoiWebViewClient(PoiInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		activity.setLoading(true);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.setLoading(false);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Under the WebViewClient contract, returning true stops the WebView from loading the URL
		// itself.
		return activity.webView.handleUrl(view, url);
	}
}
