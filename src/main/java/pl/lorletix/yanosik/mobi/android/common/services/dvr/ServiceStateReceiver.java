/*
 * Turns the service's local state broadcast into record-button updates on the controller.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class ServiceStateReceiver extends BroadcastReceiver {

    final DvrController controller;

    ServiceStateReceiver(DvrController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without this extra yields null and is ignored. LocalBroadcastManager delivers
        // on the main thread, so setRecordingState can touch views directly.
        RecordingState state = (RecordingState) intent.getSerializableExtra("pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrServiceStateType");
        if (state != null) {
            DebugLog.debug("RecordService - serviceStateReceiver - " + state);
            this.controller.setRecordingState(state);
        }
    }
}
