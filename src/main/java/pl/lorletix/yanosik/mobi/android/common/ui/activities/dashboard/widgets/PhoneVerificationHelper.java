/*
 * Adapts CukResultView's callbacks to the car details widget by posting small Runnables through
 * MainThreadRunner. These Runnables show a toast, switch between the widget's main and wait
 * containers, or ask the widget's callbacks to refresh the car details widget. clear and setTitle
 * call super first and then show the main container, and onStart shows the wait container.
 * onResume and onPause post the success and account error toasts, and onDestroy requests the
 * refresh.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.CukResultView;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter.CukView;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class PhoneVerificationHelper extends CukResultView {
    final CarDetailsWidgetView carDetails;

    public PhoneVerificationHelper(CarDetailsWidgetView cdWidget, Context context, View view, CukView cukView) {
        super(context, view, cukView);

        this.carDetails = cdWidget;
    }

    @Override
    public void clear() {
        super.clear();

        MainThreadRunner.post(new ShowFirstPanelRunnable(this));
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);

        MainThreadRunner.post(new ShowFirstPanelAltRunnable(this));
    }

    @Override
    public void setHint(String phone) {
        // ignore
    }

    /**
     * Unlike the other toasts here, this one is shown directly and is not posted, so the calling
     * thread must be one that can show a Toast.
     */
    @Override
    public void onStop() {
        Toast.makeText(carDetails.getContext(), StringRes.cuk_wrong_phone_number, Toast.LENGTH_SHORT).show();
    }

    /**
     * Always reports not running, whatever has been called before.
     */
    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void setEnabledState(boolean enabled) {
        // ignore
    }

    @Override
    public void onResume() {
        MainThreadRunner.post(new SendPhoneSuccessToast(this));
    }

    @Override
    public void onPause() {
        MainThreadRunner.post(new PhoneAccountErrorToast(this));
    }

    @Override
    public void onDestroy() {
        MainThreadRunner.post(new RequestCarDetailsWidgetRunnable(this));
    }

    @Override
    public void onStart() {
        MainThreadRunner.post(new ShowSecondPanelRunnable(this));
    }
}
