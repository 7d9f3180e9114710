/*
 * On a click, opens WebViewActivity from the control's activity on a fixed news page, which is
 * passed as the "url" extra.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;

class OpenNewsClickListener implements View.OnClickListener {
    final DashboardControl control;

    OpenNewsClickListener(DashboardControl dashboardControl) {
        this.control = dashboardControl;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.control.activity, WebViewActivity.class);
        intent.putExtra("url", "http://app.example/_app/site/dashboard/news/");
        this.control.activity.startActivity(intent);
    }
}
