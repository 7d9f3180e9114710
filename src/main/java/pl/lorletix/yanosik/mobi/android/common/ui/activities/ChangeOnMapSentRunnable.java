/*
 * Closes the map change screen after a successful send: a long toast confirms it, a finish
 * broadcast goes out, and then the activity finishes with the back transition.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Intent;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class ChangeOnMapSentRunnable implements Runnable {

    final ChangeOnMapActivity activity;

    ChangeOnMapSentRunnable(final ChangeOnMapActivity changeOnMapActivity) {
        this.activity = changeOnMapActivity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, StringRes.change_map_sent, Toast.LENGTH_LONG).show();
        // This is a local broadcast, so only receivers registered through LocalBroadcastManager in
        // this process get the finish request.
        android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("pl.lorletix.yanosik.mobi.android.FINISH_ACTIVITY"));
        activity.finish();
        ActivityHelper.transitionBack(activity);
    }
}
