/*
 * Runnable whose single step is ThanksTextActivity.showContent, so showing content can be queued.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

class ThanksTextRefresher implements Runnable {

    final ThanksTextActivity activity;

    ThanksTextRefresher(ThanksTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showContent();
    }
}
