/*
 * Picks the MainView of whichever activity the receiver was built for, mainView on the main screen
 * and statsView on the map screen. That view is then refreshed with the sending flag, so both
 * screens share one drawing path.
 */
package pl.lorletix.yanosik.mobi.android.biznes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.biznes.ui.views.MainView;

/**
 * "tr_rec_se": whether a batch of track samples is being sent (extra tr_e_se).
 */
class TrackSeReceiver extends BroadcastReceiver {
    final YanosikBiznesActivity mainActivity;
    final YanosikBiznesMapActivity mapActivity;

    TrackSeReceiver(YanosikBiznesActivity activity) {
        mainActivity = activity;
        mapActivity = null;
    }

    TrackSeReceiver(YanosikBiznesMapActivity activity) {
        mainActivity = null;
        mapActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MainView view = mainActivity != null ? mainActivity.mainView : mapActivity.statsView;
        // A missing extra is read as false, that is, not sending.
        view.refresh(intent.getBooleanExtra("tr_e_se", false));
    }
}
