/*
 * Writes the activity's placeholder into the start field, reaching the activity through the
 * geocode listener and its runnable.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

class CityTextUpdateRunnable implements Runnable {

    final GeocodeMessageListener owner;

    CityTextUpdateRunnable(GeocodeMessageListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        owner.owner.owner.tripFromView.setText(owner.owner.owner.placeholder);
    }
}
