/*
 * Lists the states a recording passes through.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

public enum RecordingState {
    RECORDING,
    STARTING,
    STOPEED,
    STOPPING
}
