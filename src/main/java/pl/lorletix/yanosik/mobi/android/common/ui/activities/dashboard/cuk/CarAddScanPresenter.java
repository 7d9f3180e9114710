package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.content.Context;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.CukView;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Result view for the scan. The view changes go through MainThreadRunner and the runnables read
 * the activity's fields.
 */
class CarAddScanPresenter extends CukResultView {

    final CukDetailActivity activity;

    public CarAddScanPresenter(CukDetailActivity cukDetailActivity, Context context, View view, CukView cukView) {
        super(context, view, cukView);
        activity = cukDetailActivity;
    }

    @Override
    public void clear() {
        // Superclass state is cleared before the form is shown again.
        super.clear();
        MainThreadRunner.run(new ShowScanFormRunnable(this));
    }

    @Override
    public void setTitle(String str) {
        super.setTitle(str);
        MainThreadRunner.run(new ShowScanDoneRunnable(this));
    }

    @Override
    public void showPhoneNumber(String str) {
        MainThreadRunner.run(new SetPhoneTextRunnable(this, str));
    }

    @Override
    public void showWaiting() {
        MainThreadRunner.run(new ShowScanProgressRunnable(this));
    }

    @Override
    public void showWrongPhoneNumber() {
        // Runs directly, not posted, so callers must already be on the UI thread.
        b.a.a.a.a.d_2.a(activity, StringRes.cuk_wrong_phone_number, b.a.a.a.a.i.a).b();
    }

    @Override
    public boolean isEmailChecked() {
        return activity.emailCheckBox.isChecked();
    }

    @Override
    public void setEmailEnabled(boolean enabled) {
        // Changes the view directly, so it must be called on the UI thread.
        activity.emailEdit.setEnabled(enabled);
    }

    @Override
    public void showSendSuccess() {
        MainThreadRunner.run(new ShowPhoneSuccessRunnable(this));
    }

    @Override
    public void showSendError() {
        MainThreadRunner.run(new ShowPhoneErrorRunnable(this));
    }

    @Override
    public void onDismiss() {
    }
}
