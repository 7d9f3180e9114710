/*
 * Runnable posted to the UI thread that writes the given POI type label into the controller's type
 * text view.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

class PoiNotifyTypeUpdater implements Runnable {
    final PoiNotifyDialogController owner;
    final String text;

    PoiNotifyTypeUpdater(PoiNotifyDialogController owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        owner.poiTypeView.setText(text);
    }
}
