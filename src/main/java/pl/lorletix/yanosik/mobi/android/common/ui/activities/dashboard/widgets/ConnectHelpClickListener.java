/*
 * Click listener that opens WebViewActivity on a fixed help page about connecting, whichever view
 * was clicked.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;

class ConnectHelpClickListener implements View.OnClickListener {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     */
    ConnectHelpClickListener(StatisticsWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK must be set or
        // startActivity throws.
        final Intent intent = new Intent(MainApplication.getContext(), WebViewActivity.class);
        // The page address travels as a string extra under the key url.
        intent.putExtra("url", "http://navigator.example/_app/site/connect/#jak-to-dziala");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApplication.getContext().startActivity(intent);
    }
};
