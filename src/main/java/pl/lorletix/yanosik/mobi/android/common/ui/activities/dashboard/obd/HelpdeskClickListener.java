/*
 * Helpdesk button, shown on the connection failure view. It opens the in-app WebViewActivity and
 * passes the helpdesk address in the "url" extra. The intent is built with the application context
 * but started through the fragment, so it runs on top of the wizard.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;

class HelpdeskClickListener implements View.OnClickListener {

    final ObdConnectionFragment fragment;

    HelpdeskClickListener(ObdConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(MainApplication.getContext(), WebViewActivity.class);
        intent.putExtra("url", "http://helpdesk.example/");
        fragment.startActivity(intent);
    }
}
