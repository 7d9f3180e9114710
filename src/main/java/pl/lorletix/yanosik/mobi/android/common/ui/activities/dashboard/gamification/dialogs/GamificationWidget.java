package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import lib.android.ui.widget.banner.Banner;
import lib.android.ui.widget.banner.BannerStyle;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Clears the form's sending flag so the user can try again, then shows an alert banner. It touches
 * views, so it runs on the UI thread.
 */
class GamificationWidget implements Runnable {
    final GiftMessageListener listener;

    GamificationWidget(GiftMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.controller.poiDialog.setSending(false);
        Banner.makeText(listener.controller.activity, StringRes.cuk_error_refresh, BannerStyle.ALERT).show();
    }
}
