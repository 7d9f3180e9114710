/*
 * Recording-flow callbacks; onServiceStarted arrives on a background thread.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

public interface RecordListener {

    void onServiceStarted();

    void onStatusMessage(String message);
}
