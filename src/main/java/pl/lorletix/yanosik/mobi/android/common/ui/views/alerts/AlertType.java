/*
 * Enumerates five alert categories as plain constants with no fields or methods.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

public enum AlertType {
    POI,
    AUTOSTOP,
    UNDERCOVER,
    TEXT_MESSAGE,
    CAR_PARKING
}
