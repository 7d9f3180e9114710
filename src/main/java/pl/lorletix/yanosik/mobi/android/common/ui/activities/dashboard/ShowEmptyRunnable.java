/*
 * Main-thread step that shows the ranking screen's empty state after a failed fetch left it with
 * no groups.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class ShowEmptyRunnable implements Runnable {
    final CardFetchListener outer;

    ShowEmptyRunnable(CardFetchListener cardFetchListener) {
        outer = cardFetchListener;
    }

    @Override
    public void run() {
        outer.activity.showEmptyState();
    }
}
