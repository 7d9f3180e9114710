/*
 * Opens the card help page in WebViewActivity with its fixed address under the "url" extra; the
 * action-bar info button uses it from onCreate, before any data loads.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;

class VitayHelpClickListener implements View.OnClickListener {
    final OrlenVitayActivity activity;

    VitayHelpClickListener(OrlenVitayActivity orlenVitayActivity) {
        this.activity = orlenVitayActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", "http://portal.example/_app/site/card/help/");
        activity.startActivity(intent);
    }
}
