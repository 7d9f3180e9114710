/*
 * Posted by GiftMessageListener when a gift response reports FINISHED. It dismisses the
 * achievement and email dialogs, then shows the no-tickets text in an alert crouton on the
 * activity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class ShowNoTicketsTask implements Runnable {
    final GiftMessageListener listener;

    ShowNoTicketsTask(GiftMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.controller.achievementDialog.dismiss();
        listener.controller.poiDialog.dismiss();
        Crouton.makeText(listener.controller.activity,
                StringRes.gamification_section_poi_no_tickets_unfortunately, Style.ALERT).show();
    }
}
