/*
 * Shows a page from the intent extras in an ExWebView and offers navigation to coordinates from
 * the same extras. onCreate finishes at once when there are no extras or no poi_info_url.
 * Otherwise it wires up the web view, posts the page load and locks the orientation. Back steps
 * through web history before closing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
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

/**
 * Shows a web view with the page given in the "poi_info_url" extra.
 */
public class PoiInfoActivity extends AppActivity implements PanelListener {
    /**
     * Null until onCreate finds a URL, which is why loadUrl and onBackClick check it.
     */
    ExWebView webView;
    private Coordinates coordinates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_poi_info);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
        } else {
            String url = bundle.getString("poi_info_url");
            coordinates = new Coordinates();
            // Missing coordinates read as 0.0 and are passed unchanged to navigation by
            // onNavigateTo.
            coordinates.setLatitude(bundle.getDouble("poi_info_latitude", 0.0));
            coordinates.setLongitude(bundle.getDouble("poi_info_longitude", 0.0));
            if (url == null) {
                finish();
            } else {
                webView = (ExWebView) findViewById(ResourceIds.poiInfo_webview);
                // Color 0 is fully transparent, so the page has no opaque background of its own.
                webView.setBackgroundColor(0);
                webView.setListener(this);
                // The URL goes through View.post, so the load runs later on the UI thread rather
                // than inside onCreate.
                webView.post(new PoiUrlRunnable(this, url));
                webView.setWebViewClient(new PoiWebViewClient(this));

                // Locks the current orientation while still letting the sensor flip it 180
                // degrees, so rotating cannot switch between portrait and landscape.
                if (OrientationHelper.getOrientation(this) == Orientation.PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
            }
        }
    }

    /**
     * Ignored when the web view was never set up or the URL is null.
     */
    void loadUrl(String url) {
        if (webView != null && url != null) {
            DebugLog.debug("PoiInfoActivity - loadPage: " + url);
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDismiss() {
        finish();
    }

    @Override
    public void onIndexChanged(int currentIndex) {

    }

    /**
     * INVISIBLE, not GONE, keeps the bar's space in the layout when it is hidden.
     */
    void setLoading(boolean b) {
        ProgressBar bar = (ProgressBar) findViewById(ResourceIds.poiInfo_progressBar);
        bar.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Starts navigation to the stored coordinates, reports RESULT_OK to the caller and closes.
     */
    public void onNavigateTo(View v) {
        NavigationController.startNavigation(coordinates);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Steps back through web history first and closes only when there is none.
     */
    public void onBackClick(View v) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public void onClose(View v) {
        finish();
    }
}
