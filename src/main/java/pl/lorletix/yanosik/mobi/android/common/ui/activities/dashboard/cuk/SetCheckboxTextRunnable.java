/*
 * Runnable that, when run, replaces the text of the activity's exclamationOcText view with the
 * string it was built with.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

class SetCheckboxTextRunnable implements Runnable {
    final String text;
    final CukDetailActivity activity;

    SetCheckboxTextRunnable(CukDetailActivity cukDetailActivity, String str) {
        activity = cukDetailActivity;
        text = str;
    }

    @Override
    public void run() {
        activity.exclamationOcText.setText(text);
    }
}
