package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.listeners.ConnectionStepListener;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Finish button, shown when connected. It asks the host to close with RESULT_OK. A host that is
 * not a ConnectionStepListener is only logged.
 */
class FinishClickListener implements View.OnClickListener {

    final ObdConnectionFragment fragment;

    FinishClickListener(ObdConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            ((ConnectionStepListener) fragment.activity).finishWizard();
        } catch (ClassCastException e) {
            DebugLog.error(e);
        }
    }
}
