/*
 * Runnable that GiftMessageListener.onRequest posts to the UI thread for gift requests. It clears
 * the email dialog's sending flag and shows an alert crouton with the refresh error text.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class GamificationWidget implements Runnable {
    final GiftMessageListener listener;

    GamificationWidget(GiftMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.controller.poiDialog.setSending(false);
        Crouton.makeText(listener.controller.activity, StringRes.cuk_error_refresh, Style.ALERT).show();
    }
}
