/*
 * Forwards every checked change of the checkbox it listens to into the presenter of a
 * CukDetailActivity, as setProgress(checked). The presenter field is read anew at each event.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.widget.CompoundButton;

class CheckedChangeToggler implements android.widget.CompoundButton.OnCheckedChangeListener {

    final CukDetailActivity activity;

    CheckedChangeToggler(CukDetailActivity cukDetailActivity) {
        activity = cukDetailActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        activity.presenter.setProgress(checked);
    }
}
