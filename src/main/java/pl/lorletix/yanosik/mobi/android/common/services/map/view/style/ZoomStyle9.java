package pl.lorletix.yanosik.mobi.android.common.services.map.view.style;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.settings.MapTheme;

/**
 * Same values as ZoomStyle8: layer 3, radius choice, tilt 0.75, bearing and speed zoom on.
 */
public class ZoomStyle9 extends ZoomStyle {

    public ZoomStyle9() {
        super(3, new MapTheme(3, 0.75f, true), 0f);
    }
}
