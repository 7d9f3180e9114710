/*
 * Maps the CukResultView callbacks onto the widgets of a CukDetailActivity. Most display changes
 * are posted through MainThreadRunner as small Runnables that reach the views through the activity
 * field. clear, setTitle and onStart switch between the form, finished and waiting layouts, while
 * onResume and onPause show Croutons. isRunning and setEnabledState read and write the email
 * widgets directly.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.content.Context;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.CukView;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class CarAddScanPresenter extends CukResultView {

    final CukDetailActivity activity;

    public CarAddScanPresenter(CukDetailActivity cukDetailActivity, Context context, View view, CukView cukView) {
        super(context, view, cukView);
        activity = cukDetailActivity;
    }

    @Override
    public void clear() {
        // The base-class work runs before the form layout is queued; setTitle follows the same
        // order.
        super.clear();
        MainThreadRunner.post(new ShowScanFormRunnable(this));
    }

    @Override
    public void setTitle(String str) {
        super.setTitle(str);
        MainThreadRunner.post(new ShowScanDoneRunnable(this));
    }

    @Override
    public void setHint(String str) {
        MainThreadRunner.post(new SetPhoneTextRunnable(this, str));
    }

    @Override
    public void onStart() {
        MainThreadRunner.post(new ShowScanProgressRunnable(this));
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, this one shows its alert Crouton directly instead of posting
        // it through MainThreadRunner.
        de.keyboardsurfer.android.widget.crouton.Crouton.makeText(activity, StringRes.cuk_wrong_phone_number, de.keyboardsurfer.android.widget.crouton.Style.ALERT).show();
    }

    @Override
    public boolean isRunning() {
        return activity.emailCheckBox.isChecked();
    }

    @Override
    public void setEnabledState(boolean enabled) {
        activity.emailEdit.setEnabled(enabled);
    }

    @Override
    public void onResume() {
        MainThreadRunner.post(new ShowPhoneSuccessRunnable(this));
    }

    @Override
    public void onPause() {
        MainThreadRunner.post(new ShowPhoneErrorRunnable(this));
    }

    @Override
    public void onDestroy() {
    }
}
