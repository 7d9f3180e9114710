/*
 * Runnable posted to the UI thread that sets the given drawable resource on the controller's icon
 * view.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

class PoiNotifyIconUpdater implements Runnable {
    final PoiNotifyDialogController owner;
    final int icon;

    PoiNotifyIconUpdater(PoiNotifyDialogController owner, int icon) {
        this.owner = owner;
        this.icon = icon;
    }

    @Override
    public void run() {
        owner.iconView.setImageResource(icon);
    }
}
