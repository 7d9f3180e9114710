package pl.lorletix.yanosik.mobi.android.common.services.map.view.style;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.settings.MapTheme;

/**
 * Layer 3 step: radius block choice, tilt 0.75, bearing and speed zoom off, angle 0.
 */
public class ZoomStyle7 extends ZoomStyle {

    public ZoomStyle7() {
        super(3, new MapTheme(3, 0.75f, false), 0f);
    }
}
