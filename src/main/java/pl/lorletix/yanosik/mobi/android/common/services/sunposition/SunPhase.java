/*
 * Two-value enum that SunPositionState.update sets from the sun's elevation.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sunposition;

/**
 * Day or night, for the map's automatic colour mode.
 */
public enum SunPhase {
    DAY, NIGHT
}
