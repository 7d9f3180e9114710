/*
 * Opens a fixed regulations page in the web view activity, with no tracking.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;

class VitayRegulationsClickListener implements View.OnClickListener {

    private final OrlenVitayWidgetView widget;

    VitayRegulationsClickListener(final OrlenVitayWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(final View v) {
        final Intent intent = new Intent(widget.getContext(), WebViewActivity.class);
        // The address is hard-coded and passed under the "url" key that every web view listener
        // here uses.
        intent.putExtra("url", "http://portal.example/_app/site/vitay/regulations/");
        widget.getContext().startActivity(intent);
    }
}
