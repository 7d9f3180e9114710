/*
 * Posted by GiftMessageListener when a gift response reports OK. It closes both dialogs and shows
 * the ticket-won text in a confirm-style crouton, unlike the alert style of the fail and
 * no-tickets tasks.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class ShowTicketWonTask implements Runnable {
    final GiftMessageListener listener;

    ShowTicketWonTask(GiftMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.controller.achievementDialog.dismiss();
        listener.controller.poiDialog.dismiss();
        Crouton.makeText(listener.controller.activity,
                StringRes.gamification_section_poi_ticket_won_info, Style.CONFIRM).show();
    }
}
