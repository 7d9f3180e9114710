/*
 * Runnable posted to the UI thread that writes the remaining whole seconds, such as 4s, into the
 * controller's time text.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

class PoiCancelTextUpdater implements Runnable
{
    final PoiCancelDialogController controller;
    final long seconds;
    
    PoiCancelTextUpdater(final PoiCancelDialogController controller, final long seconds) {
        this.controller = controller;
        this.seconds = seconds;
    }
    
    @Override
    public void run() {
        this.controller.timeText.setText(String.valueOf(this.seconds) + "s");
    }
}
