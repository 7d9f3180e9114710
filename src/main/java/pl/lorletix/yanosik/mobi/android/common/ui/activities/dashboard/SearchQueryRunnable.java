/*
 * Hands a search query to the dashboard's favourites adapter through setQuery. SearchTextWatcher
 * runs it on the UI thread with the lower-cased text.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

class SearchQueryRunnable implements Runnable {

    final SearchTextWatcher watcher;
    final String query;

    SearchQueryRunnable(SearchTextWatcher searchTextWatcher, String query) {
        watcher = searchTextWatcher;
        this.query = query;
    }

    @Override
    public void run() {
        watcher.control.favouritesAdapter.setQuery(query);
    }
}
