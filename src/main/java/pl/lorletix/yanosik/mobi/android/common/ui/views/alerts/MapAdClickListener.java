/*
 * Handles taps on the map-screen ad. A URL containing "/payosikscan/" opens the QR scanner.
 * Otherwise, a navigation-enabled POI starts navigation and a non-empty URL opens
 * TextMessageActivity. Unlike the main-screen listener, it does not bring up the main activity,
 * and it asks for the advertisement refresh after handling the tap.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.TextMessageActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.qr.QrScannerActivity;

class MapAdClickListener implements View.OnClickListener {
    final MapAdAlertView mapAdView;
    final Context context;

    MapAdClickListener(MapAdAlertView mapAdView, Context context) {
        this.mapAdView = mapAdView;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (mapAdView.poi != null) {
            String url = mapAdView.poi.getWebsiteUrl();
            if (url != null && url.contains("/payosikscan/")) {
                Intent i = new Intent(context, QrScannerActivity.class);
                context.startActivity(i);
            } else {
                if (mapAdView.poi.isNavigationEnabled()) {
                    NavigationController.startNavigation(mapAdView.poi.getCoordinates());
                }
                if (url != null && url.length() > 0) {
                    Intent intent = new Intent(context, TextMessageActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("text", "");
                    context.startActivity(intent);
                }
            }
        }
        // Runs on every tap, even when no POI has been stored yet.
        mapAdView.refresh();
    }
}
