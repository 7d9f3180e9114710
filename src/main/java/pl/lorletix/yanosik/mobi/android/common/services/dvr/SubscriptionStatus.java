/*
 * notifyUpdateStatus first stores the new status in the static field, then sends the same value as
 * an extra in a local broadcast, so a receiver that reads SubscriptionStatus.status sees what the
 * intent carries.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Holds the current subscription status and broadcasts its changes.
 */
public class SubscriptionStatus {

    /**
     * Empty until the first notifyUpdateStatus call.
     */
    public static String status = "";

    /**
     * notifyUpdateStatus does not change this flag.
     */
    public static boolean subscribed = false;

    /**
     * Notifies status change
     *
     * @param status new status
     */
    public static void notifyUpdateStatus(String status) {
        DebugLog.debug("SubsrciptionSystem 1 - notifyUpdateStatus");
        SubscriptionStatus.status = status;
        Intent intent = new Intent("pl.lorletix.yanosik.mobi.android.ACTION_SUBSCRIPTION_STATE");
        intent.putExtra("pl.lorletix.yanosik.mobi.android.EXTRA_SUBSCRIPTION_STATE", SubscriptionStatus.status);
        // LocalBroadcastManager delivers only to receivers registered with it inside this app's
        // process.
        LocalBroadcastManager.getInstance(MainApplication.context).sendBroadcast(intent);
    }


}
