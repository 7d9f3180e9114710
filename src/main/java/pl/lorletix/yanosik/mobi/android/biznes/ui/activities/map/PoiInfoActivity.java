/*
 * Shows a POI info page in a web view, loading a URL passed in the intent extras along with the
 * POI coordinates. If the extras or the URL are missing, the activity closes at once. A progress
 * bar is visible while a page loads, and link clicks go to the web view's own URL handler. The
 * orientation is locked to the one in use at start. Buttons let the user navigate to the POI, step
 * back through web history, or close the screen.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities.map;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.AppActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ExWebView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.PanelListener;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.Orientation;
import pl.lorletix.yanosik.mobi.android.common.util.OrientationHelper;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class PoiInfoActivity extends AppActivity implements PanelListener {

	/**
	 * Filled from the extras in onCreate and passed to navigation. A missing latitude or longitude
	 * defaults to 0.
	 */
	private Coordinates coordinates;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_poi_info);

		Bundle extras = getIntent().getExtras();
		if (extras == null) {
			finish();
		} else {
			final String url = extras.getString("poi_info_url");
			coordinates = new Coordinates();
			coordinates.setLatitude(extras.getDouble("poi_info_latitude", 0));
			coordinates.setLongitude(extras.getDouble("poi_info_longitude", 0));
			if (url == null) {
				finish();
			} else {
				webView = (ExWebView) findViewById(ResourceIds.poiInfo_webview);
				// Colour 0 makes the background transparent, so the layout behind shows until the
				// page paints.
				webView.setBackgroundColor(0);
				webView.setListener(this);
				// Loading is posted to the view's queue, so it runs on a later pass of the UI
				// thread after onCreate returns, not inside it.
				webView.post(new Runnable() {
					@Override
					public void run() {
						loadPage(url);
					}
				});
				webView.setWebViewClient(new WebViewClient() {
					@Override
					public void onPageStarted(WebView view, String url, Bitmap favicon) {
						super.onPageStarted(view, url, favicon);
						setLoading(true);
					}

					@Override
					public void onPageFinished(WebView view, String username) {
						super.onPageFinished(view, username);
						setLoading(false);
					}

					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						// Returning the web view's verdict lets it decide whether the URL is
						// handled by the app instead of being loaded in place.
						return webView.handleUrl(view, url);
					}
				});
				// Block orientation change
				if (OrientationHelper.getOrientation(this) == Orientation.PORTRAIT) {
					// The sensor variants still allow a 180-degree flip within the chosen portrait
					// or landscape orientation.
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
				} else {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
				}
			}
		}
	}

	private void loadPage(String url) {
		if (null != webView && null != url) {
			DebugLog.debug("PoiInfoActivity - loadPage: " + url);
			webView.loadUrl(url);
		}
	}

	@Override
	public void onDismiss() {
		finish();
	}

	@Override
	public void onIndexChanged(int index) {
		// DO NOTHING
	}

	private void setLoading(boolean enabled) {
		// The progress bar is looked up on each call. INVISIBLE, unlike GONE, keeps its space in
		// the layout.
		ProgressBar progressBarView = (ProgressBar) findViewById(ResourceIds.poiInfo_progressBar);
		progressBarView.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
	}

	ExWebView webView;

	/**
	 * Starts navigation to the stored coordinates and closes this screen. The coordinates are (0,
	 * 0) if the extras lacked them.
	 */
	public void onNavigateTo(View button) {
		NavigationController.startNavigation(coordinates);
		finish();
	}

	public void onBackClick(View view) {
		// Back walks the web history first and closes the activity only once no earlier page
		// remains. webView is null if onCreate finished early.
		if (null != webView && webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
	}

	public void onClose(View view) {
		finish();
	}
}
