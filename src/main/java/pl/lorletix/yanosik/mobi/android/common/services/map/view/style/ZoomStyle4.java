package pl.lorletix.yanosik.mobi.android.common.services.map.view.style;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.settings.MapTheme;

/**
 * Layer 2 step: neighbour block choice, tilt 0.5, bearing and speed zoom off, angle 0.
 */
public class ZoomStyle4 extends ZoomStyle {

    public ZoomStyle4() {
        super(2, new MapTheme(2, 0.5f, false), 0f);
    }
}
