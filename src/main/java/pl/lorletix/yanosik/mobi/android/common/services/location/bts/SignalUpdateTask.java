/*
 * Builds and stores one row on the signal thread.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.bts;

final class SignalUpdateTask implements Runnable {
    @Override
    public void run() {
        BtsService.onSignalStrengthChanged();
    }
}
