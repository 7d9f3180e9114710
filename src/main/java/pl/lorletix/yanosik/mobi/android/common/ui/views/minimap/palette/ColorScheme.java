/*
 * Maps each scheme name to a palette class and builds a new palette instance from that class on
 * every create call.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.palette;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public enum ColorScheme {

    DEFAULT(DefaultPalette.class),
    LIGHT(LightPalette.class),
    GRAY(GrayPalette.class),
    NIGHT(NightPalette.class);

    private Class<?> implementation;

    private ColorScheme(Class<?> implementation) {
        this.implementation = implementation;
    }

    public ColorPalette create() {
        try {
            return (ColorPalette) implementation.newInstance();
        } catch (InstantiationException ex) {
            DebugLog.error(ex);
        } catch (IllegalAccessException ex) {
            DebugLog.error(ex);
        }
        // Reached when the no-argument constructor cannot be invoked; the caller then gets null.
        return null;
    }
}
