/*
 * Main-thread step that refreshes the ranking view after CardFetchListener has stored new groups
 * and rankings.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class ShowCardsRunnable implements Runnable {
    final CardFetchListener outer;

    ShowCardsRunnable(CardFetchListener cardFetchListener) {
        outer = cardFetchListener;
    }

    @Override
    public void run() {
        outer.activity.updateView();
    }
}
