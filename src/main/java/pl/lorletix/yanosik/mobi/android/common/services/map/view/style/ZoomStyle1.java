package pl.lorletix.yanosik.mobi.android.common.services.map.view.style;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.settings.MapTheme;

/**
 * Zoom step on data layer 1: static block choice, tilt 0.5, no bearing or speed zoom, angle 0.
 */
public class ZoomStyle1 extends ZoomStyle {

    public ZoomStyle1() {
        super(1, new MapTheme(1, 0.5f, false), 0f);
    }
}
