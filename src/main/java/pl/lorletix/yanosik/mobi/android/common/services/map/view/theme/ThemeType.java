package pl.lorletix.yanosik.mobi.android.common.services.map.view.theme;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Available themes
 *
 */
public enum ThemeType {
    DEFAULT(DefaultTheme.class),
    LIGHT(LightTheme.class),
    GRAY(GrayTheme.class);

    private Class<?> themeClass;

    ThemeType(Class<?> themeClass) {
        this.themeClass = themeClass;
    }

    /**
     * Create instance of selected theme
     *
     * @return theme instance, or null when it cannot be created
     */
    public Theme createTheme() {
        Theme theme = null;
        try {
            // Each enum's class must be a Theme with a public no-argument constructor. If it
            // cannot be instantiated, the error is logged and null is returned.
            theme = (Theme) themeClass.newInstance();
        } catch (InstantiationException e) {
            DebugLog.error(e);
        } catch (IllegalAccessException e) {
            DebugLog.error(e);
        }

        return theme;
    }
}
