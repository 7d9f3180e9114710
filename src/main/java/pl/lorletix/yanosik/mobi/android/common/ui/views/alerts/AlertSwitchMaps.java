/*
 * Declares an empty package-private class with no members and no behaviour.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

class AlertSwitchMaps {
}
