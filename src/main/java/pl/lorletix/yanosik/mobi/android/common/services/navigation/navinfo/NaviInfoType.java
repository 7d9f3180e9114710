/*
 * Kinds of content a NaviInfo2 snapshot can carry for display.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo;

public enum NaviInfoType {
    ERROR, INFO, TIME_AND_DISTANCE, GUIDE_IMAGE, GUIDE_DISTANCE, GUIDE_TURN_LANES
}
