/*
 * Posted by EmailFormDialog.show with a 25 ms delay; it passes the spinner adapter's item count to
 * setSelection.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

class ScrollToEndRunnable implements Runnable {
    final EmailFormDialog form;

    ScrollToEndRunnable(EmailFormDialog form) {
        this.form = form;
    }

    @Override
    public void run() {
        form.citySpinner.setSelection(form.citySpinner.getAdapter().getCount());
    }
}
