/*
 * Enum with the two values CAR_ADD and OC.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

public enum CukMode {
    CAR_ADD, OC
}
