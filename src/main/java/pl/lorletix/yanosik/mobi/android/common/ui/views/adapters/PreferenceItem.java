/*
 * Immutable holder: its three values are fixed by the constructor and exposed only through
 * getters, so an entry never changes after a list is built from it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

/**
 * One entry of the settings hub: the screen it opens, its label and its icon.
 */
public class PreferenceItem {
    private final Class<?> settingClass;
    private final String name;
    private final int icon;

    public PreferenceItem(Class<?> settingClass, String name, int icon) {
        this.settingClass = settingClass;
        this.name = name;
        this.icon = icon;
    }

    public Class<?> getSettingClass() {
        return settingClass;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
