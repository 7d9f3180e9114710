/*
 * Click handler that resets its FloatingPoiView owner: it stops the owner's timer, sets the close
 * indicator to zero seconds, then calls setNotifyState(false, "").
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final FloatingPoiView owner;

    ResetClickListener(FloatingPoiView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.timer.stop();
        owner.closeIndicator.setSecToFinish(0f);
        owner.setNotifyState(false, "");
    }
}
