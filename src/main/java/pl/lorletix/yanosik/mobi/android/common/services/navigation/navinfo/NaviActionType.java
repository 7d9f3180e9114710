/*
 * Three action kinds attached to navigation info updates.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo;

/**
 * Event carried by NaviInfo2: none, a route recalculation, or the end of navigation.
 */
public enum NaviActionType {
    NONE, RECALCULATE, END_NAVI
}
