/*
 * A tap on the speed view sends a local broadcast with the action thanks_message_receiver. What
 * happens next depends on the receiver registered for that action.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

class ThanksMessageClickListener implements View.OnClickListener {

    final SysInfoView owner;
    final Activity activity;

    ThanksMessageClickListener(SysInfoView owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // LocalBroadcastManager delivers the intent only to receivers registered with it inside
        // this app's process.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("thanks_message_receiver"));
    }
}
