/*
 * Click handler that calls collapse on its AbstractAlertView. The clicked view is ignored, so any
 * view can carry this listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.View;

/**
 * The expanded alert's top-left button collapses it.
 */
class TopLeftClickListener implements View.OnClickListener {

    final AbstractAlertView owner;

    TopLeftClickListener(AbstractAlertView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.collapse();
    }
}
