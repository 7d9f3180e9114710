/*
 * Screens on which a bubble can appear; each MenuEntry lists the ones it allows.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

public enum ScreenType {
    MAIN,
    MAP,
    SUMMARY;
}
