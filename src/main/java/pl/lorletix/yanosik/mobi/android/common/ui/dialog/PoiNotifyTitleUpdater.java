/*
 * Runnable posted to the UI thread that writes the given text, such as the seconds left, into the
 * controller's title view.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

class PoiNotifyTitleUpdater implements Runnable {
    final PoiNotifyDialogController owner;
    final String text;

    PoiNotifyTitleUpdater(PoiNotifyDialogController owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        owner.titleView.setText(text);
    }
}
