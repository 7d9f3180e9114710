/*
 * Opens the contest rules page in WebViewActivity through the form's activity, which must already
 * be set, passing a fixed URL under the "url" extra and the same request code as
 * FilmInfoClickListener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;

class RulesClickListener implements View.OnClickListener {
    final EmailFormDialog form;

    RulesClickListener(EmailFormDialog form) {
        this.form = form;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(form.activity, WebViewActivity.class);
        intent.putExtra("url", "http://www.contest.example/mobile/konkurs-opp1.html");
        form.activity.startActivityForResult(intent, 1582884234);
    }
}
