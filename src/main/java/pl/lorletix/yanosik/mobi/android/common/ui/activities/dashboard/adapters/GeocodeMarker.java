/*
 * Declares a package-private class with no fields or methods.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.adapters;

class GeocodeMarker {
}
