/*
 * Forwards each change of the don't-remind checkbox in CukDetailActivity to its
 * detailPresenter.setDontShowAgain, passing the new checked state.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.widget.CompoundButton;

class DontRemindCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CukDetailActivity screen;

    DontRemindCheckedListener(CukDetailActivity screen) {
        this.screen = screen;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        screen.detailPresenter.setDontShowAgain(isChecked);
    }
}
