package pl.lorletix.yanosik.mobi.android.common.services.map.view.style;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.settings.MapTheme;

/**
 * Same values as ZoomStyle10: layer 4, radius choice, tilt 1.0, bearing and speed zoom, angle 30.
 */
public class ZoomStyle14 extends ZoomStyle {

    public ZoomStyle14() {
        super(4, new MapTheme(3, 1.0f, true), 30f);
    }
}
