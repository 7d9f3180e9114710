/*
 * Posted task that refreshes the message views if the activity reports its content loaded, and
 * closes the message otherwise.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

class TextMessageRefresher implements Runnable {

    final TextMessageActivity activity;

    TextMessageRefresher(TextMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isLoaded()) {
            activity.refreshViews();
        } else {
            activity.closeMessage();
        }

    }
}
