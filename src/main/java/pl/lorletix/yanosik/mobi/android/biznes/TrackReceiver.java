/*
 * As in the other screen receivers, one constructor sets the main activity and the other the map
 * activity. onReceive picks the target by which field is non-null. Both targets get the same two
 * steps: the count is stored on the activity's sampleNumber and pushed to its MainView.
 */
package pl.lorletix.yanosik.mobi.android.biznes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * "tr_rec": the number of track samples waiting to be sent (extra tr_e_rec), kept for the
 * sample-number panel and shown on the banner.
 */
class TrackReceiver extends BroadcastReceiver {
    final YanosikBiznesActivity mainActivity;
    final YanosikBiznesMapActivity mapActivity;

    TrackReceiver(YanosikBiznesActivity activity) {
        mainActivity = activity;
        mapActivity = null;
    }

    TrackReceiver(YanosikBiznesMapActivity activity) {
        mainActivity = null;
        mapActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the extra counts as 0 samples.
        int count = intent.getIntExtra("tr_e_rec", 0);
        if (mainActivity != null) {
            mainActivity.sampleNumber = count;
            mainActivity.mainView.setSampleNumber(count);
        } else {
            mapActivity.sampleNumber = count;
            mapActivity.statsView.setSampleNumber(count);
        }
    }
}
