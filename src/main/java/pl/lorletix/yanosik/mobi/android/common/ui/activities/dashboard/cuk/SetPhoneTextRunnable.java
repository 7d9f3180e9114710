/*
 * Writes a string into the email field of the presenter's CukDetailActivity.
 * CarAddScanPresenter.setHint posts it so the field changes on the main thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

class SetPhoneTextRunnable implements Runnable {
    final String text;
    final CarAddScanPresenter presenter;

    SetPhoneTextRunnable(CarAddScanPresenter carAddScanPresenter, String str) {
        presenter = carAddScanPresenter;
        text = str;
    }

    @Override
    public void run() {
        presenter.activity.emailEdit.setText(text);
    }
}
