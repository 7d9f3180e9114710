/*
 * Opens a fixed film info page in WebViewActivity, passing it under the "url" extra and starting
 * it through the dialog's activity, which must already be set. It uses the same request code as
 * RulesClickListener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;

class FilmInfoClickListener implements View.OnClickListener {
    final PoiSectionDialog dialog;

    FilmInfoClickListener(PoiSectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dialog.activity, WebViewActivity.class);
        intent.putExtra("url", "http://www.filmweb.pl/film/Point+Break+-+na+fali-2015-699976#");
        dialog.activity.startActivityForResult(intent, 1582884234);
    }
}
