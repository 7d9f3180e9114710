/*
 * Each click on the Switch starts its animation toward its current checked state.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

class SwitchClickListener implements View.OnClickListener {

    final Switch switchView;

    SwitchClickListener(Switch switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onClick(View v) {
        // isChecked is read at click time and handed straight to animateChecked.
        switchView.animateChecked(switchView.isChecked());
    }
}
