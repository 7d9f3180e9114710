/*
 * The two distance units a dashboard can be given through DashboardView.setUnit.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

public enum DistanceUnit {
    KILOMETERS,
    OBD
}
