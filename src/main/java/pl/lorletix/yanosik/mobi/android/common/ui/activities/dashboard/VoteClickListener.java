/*
 * Opens the card vote page in WebViewActivity, passing its fixed address under the "url" extra;
 * the vote button gets this listener only once statistics are shown.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;

class VoteClickListener implements View.OnClickListener {

    final OrlenVitayActivity activity;

    VoteClickListener(OrlenVitayActivity orlenVitayActivity) {
        this.activity = orlenVitayActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", "http://portal.example/_app/site/card/vote/");
        activity.startActivity(intent);
    }
}
