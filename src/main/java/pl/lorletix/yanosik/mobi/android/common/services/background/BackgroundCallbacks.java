/*
 * Declares a show and hide pair for a background component.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

public interface BackgroundCallbacks {

    void show();

    void hide();
}
