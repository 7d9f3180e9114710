/*
 * LocationService keeps the current value in LocationController and notifies callbacks only when
 * it changes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location;

/**
 * Whether GPS fixes are arriving.
 */
public enum GpsStatus {
    ACTIVE, INACTIVE
}
