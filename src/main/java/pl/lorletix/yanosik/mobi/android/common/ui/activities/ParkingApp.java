/*
 * Pair of the app's display label and the package whose launch intent opens it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

/**
 * An installed parking payment app offered on CarParkDetailsActivity.
 */
class ParkingApp {
    final String name;
    final String packageName;

    ParkingApp(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }
}
