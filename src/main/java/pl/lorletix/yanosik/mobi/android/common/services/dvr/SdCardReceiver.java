/*
 * Runs on each "sdcard" broadcast that DvrSubscriptionService's 3-second alarm sends. Once
 * external storage is mounted, it submits the application-info request on the service's executor
 * and unregisters itself, which also cancels the alarm. Until then each broadcast only logs.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.network.ProtoCommunication;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ApplicationInfoRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;

class SdCardReceiver extends BroadcastReceiver {

    final DvrSubscriptionService service;

    SdCardReceiver(DvrSubscriptionService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.debug("DvrSubscriptionService AlarmManager - receive SDCard -> " + StorageUtils.isExternalStorageMounted());
        if (StorageUtils.isExternalStorageMounted()) {
            service.executor.submit(new ProtoCommunication(service.messageListener, new ApplicationInfoRequestMessage(), 1, 0));
            service.unregisterSdCardReceiver();
        }
    }
}
