/*
 * Carries a statistics reply from the network callback to the main thread, where showStatistics
 * fills the views; the message is held in a final field until the runnable runs.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.common.services.network.messages.UserStatisticsResponseMessage;

class ShowStatisticsRunnable implements Runnable {
    final VitayNetworkListener outer;
    final UserStatisticsResponseMessage message;

    ShowStatisticsRunnable(VitayNetworkListener vitayNetworkListener, UserStatisticsResponseMessage userStatisticsResponseMessage) {
        this.outer = vitayNetworkListener;
        this.message = userStatisticsResponseMessage;
    }

    @Override
    public void run() {
        outer.activity.showStatistics(message);
    }
}
