/*
 * Delayed task that PoiButtons.show posts on its container; it hides the buttons with animation,
 * but only while the activity reference is still set.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.buttons;

class AutoHideRunnable implements Runnable {
	final PoiButtons poiButtons;

    AutoHideRunnable(PoiButtons poiButtons) {
        this.poiButtons = poiButtons;
    }

    @Override
    public void run() {
        if (poiButtons.activity != null) {
            poiButtons.hide(true);
        }
    }
}
