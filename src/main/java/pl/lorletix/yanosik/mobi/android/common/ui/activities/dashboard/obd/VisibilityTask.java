/*
 * Runnable that toggles the owner's progressView: true makes it VISIBLE, and false makes it GONE
 * so it takes no layout space.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.view.View;

class VisibilityTask implements Runnable {

    final ObdStatisticsActivity owner;
    final boolean visible;

    VisibilityTask(ObdStatisticsActivity owner, boolean visible) {
        this.owner = owner;
        this.visible = visible;
    }


    @Override
    public void run() {
        owner.progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
