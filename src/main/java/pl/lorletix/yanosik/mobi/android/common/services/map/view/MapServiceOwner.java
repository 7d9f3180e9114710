/*
 * Single-method view of the map service through which its helpers ask for a redraw.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

/**
 * The map service as its helpers see it: they ask it to redraw.
 */
public interface MapServiceOwner {

    void requestRedraw();
}
