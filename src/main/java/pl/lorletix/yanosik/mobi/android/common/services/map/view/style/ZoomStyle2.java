package pl.lorletix.yanosik.mobi.android.common.services.map.view.style;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.settings.MapTheme;

/**
 * Same values as ZoomStyle1: layer 1, static block choice, tilt 0.5, no bearing or speed zoom,
 * angle 0.
 */
public class ZoomStyle2 extends ZoomStyle {

    public ZoomStyle2() {
        super(1, new MapTheme(1, 0.5f, false), 0f);
    }
}
