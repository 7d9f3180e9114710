/*
 * Opens the target of the main-screen ad when its image is tapped, after first asking for an
 * advertisement refresh. A URL containing "/payosikscan/" opens only the QR scanner. Otherwise, a
 * navigation-enabled POI starts navigation and brings up the main activity, and any non-empty URL
 * is then opened in TextMessageActivity, so both can happen on one tap.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.TextMessageActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.qr.QrScannerActivity;

class MainAdClickListener implements View.OnClickListener {
    final MainAdAlertView adView;
    final Context context;

    MainAdClickListener(MainAdAlertView adView, Context context) {
        this.adView = adView;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        adView.refresh();
        if (adView.poi != null) {
            String url = adView.poi.getWebsiteUrl();
            if (url != null && url.contains("/payosikscan/")) {
                Intent i = new Intent(context, QrScannerActivity.class);
                context.startActivity(i);
            } else {
                if (adView.poi.isNavigationEnabled()) {
                    NavigationController.startNavigation(adView.poi.getCoordinates());

                    Intent intent = new Intent(context, AppConfig.getMainActivityClass());
                    context.startActivity(intent);
                    // The context must be an Activity for this transition cast.
                    ActivityHelper.transitionForward((Activity) context);
                }
                if (url != null && url.length() > 0) {
                    Intent intent = new Intent(context, TextMessageActivity.class);
                    // TextMessageActivity gets the URL under "url" and an empty "text" extra.
                    intent.putExtra("url", url);
                    intent.putExtra("text", "");
                    context.startActivity(intent);
                }
            }
        }
    }
}
