/*
 * Delayed task a bar view posts to hide itself when its display time runs out.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar;

class HideRunnable implements Runnable {

    final TopBarView view;

    HideRunnable(TopBarView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.hide();
    }
}
