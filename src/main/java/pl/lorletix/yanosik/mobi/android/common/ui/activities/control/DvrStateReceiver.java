/*
 * Reacts to DVR service state broadcasts by reading the RecordingState serializable extra. Only
 * the recording and stopped states update PrimaryControl's info bar.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordingState;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class DvrStateReceiver extends BroadcastReceiver {

    final PrimaryControl outer;

    DvrStateReceiver(PrimaryControl primaryControl) {
        outer = primaryControl;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Both checks must pass before getSerializableExtra is called, so a broadcast with no
        // extras is ignored.
        if (intent != null && intent.getExtras() != null) {
            RecordingState intExtra = (RecordingState) intent.getSerializableExtra("pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrServiceStateType");

            // When the state key is absent from the bundle the extra comes back null, and handling
            // ends here.
            if (intExtra == null)
                return;
            DebugLog.debug("RecordService PrimaryControl - serviceStateReceiver - " + intExtra);
            // Any other RecordingState value is only logged.
            if (intExtra == RecordingState.RECORDING || intExtra == RecordingState.STOPEED) {
                // The bar's DVR icon follows the new state, then PrimaryControl.hideSysInfoBar runs.
                outer.sysInfoBar.updateDvrAnimation();
                outer.hideSysInfoBar();
            }
        }
    }
}
