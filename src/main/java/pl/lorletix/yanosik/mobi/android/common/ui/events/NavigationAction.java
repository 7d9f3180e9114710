/*
 * Navigation requests carried by NavigationEvent; only going back is defined.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.events;

public enum NavigationAction {
    POP_BACK_STACK
}
