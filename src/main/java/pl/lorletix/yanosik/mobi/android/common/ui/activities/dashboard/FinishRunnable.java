/*
 * Last step after a successful removal. It reaches CarInfoActivity through the success runnable's
 * listener, hides the progress overlay, sets RESULT_OK and finishes the activity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.app.Activity;
import android.view.View;

class FinishRunnable implements Runnable {

    final RemoveSuccessRunnable successRunnable;

    FinishRunnable(RemoveSuccessRunnable successRunnable) {
        this.successRunnable = successRunnable;
    }

    @Override
    public void run() {
        successRunnable.listener.activity.progressContainer.setVisibility(View.GONE);
        successRunnable.listener.activity.setResult(Activity.RESULT_OK);
        successRunnable.listener.activity.finish();
    }

}
