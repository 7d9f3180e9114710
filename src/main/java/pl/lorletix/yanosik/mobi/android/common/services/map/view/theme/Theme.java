/*
 * Abstract colour palette for the map. A subclass such as LightTheme supplies every one of the
 * nineteen colour getters as an int, so a new theme must implement all of them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.theme;

/**
 * Colours of a map theme.
 */
public abstract class Theme {

    /**
     * Each getter returns a colour int; for example, LightTheme returns 0xFFFFFFFF here.
     */
    public abstract int getPanelColor();

    public abstract int getTitleColor();

    public abstract int getTextColor();

    public abstract int getBorderColor();

    public abstract int getSeparatorColor();

    public abstract int getHintColor();

    public abstract int getIconColor();

    public abstract int getHighlightColor();

    public abstract int getAccentColor();

    public abstract int getButtonColor();

    public abstract int getLinkColor();

    public abstract int getShadowColor();

    public abstract int getBackgroundColor();

    public abstract int getOverlayColor();

    public abstract int getSubtextColor();

    public abstract int getStrokeColor();

    public abstract int getFillColor();

    public abstract int getSelectionColor();

    public abstract int getDividerColor();
}
