package pl.lorletix.yanosik.mobi.android.common.services.map.view.style;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.settings.MapTheme;

/**
 * Same values as ZoomStyle4: layer 2, neighbour block choice, tilt 0.5, bearing and speed zoom
 * off.
 */
public class ZoomStyle6 extends ZoomStyle {

    public ZoomStyle6() {
        super(2, new MapTheme(2, 0.5f, false), 0f);
    }
}
