package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import lib.android.ui.widget.banner.Banner;
import lib.android.ui.widget.banner.BannerStyle;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * OK status: closes both dialogs and shows a confirmation banner that the ticket was won.
 */
class ShowTicketWonTask implements Runnable {
    final GiftMessageListener listener;

    ShowTicketWonTask(GiftMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.controller.achievementDialog.dismiss();
        listener.controller.poiDialog.dismiss();
        Banner.makeText(listener.controller.activity,
                StringRes.gamification_section_poi_ticket_won_info, BannerStyle.CONFIRM).show();
    }
}
