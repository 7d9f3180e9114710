/*
 * Posted by CukResultView.setSubtitle; when run, it writes the given string into that view's
 * carTitle text.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

class CarTitleRunnable implements Runnable {
    final CukResultView view;
    final String title;

    CarTitleRunnable(CukResultView view, String title) {
        this.view = view;
        this.title = title;
    }

    public void run() {
        view.carTitle.setText(title);
    }
}
