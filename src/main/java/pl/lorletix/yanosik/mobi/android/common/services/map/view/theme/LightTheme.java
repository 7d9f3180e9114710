/*
 * Fixed colour set for the light look. Every getter returns a constant colour int whose top byte
 * is 0xFF, so changing one colour means editing only its getter.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.theme;

/**
 * Light theme: white panels with dark text.
 */
public class LightTheme extends Theme {

    @Override
    public int getPanelColor() {
        return 0xFFFFFFFF;
    }

    @Override
    public int getTitleColor() {
        // Title, stroke and fill return this same value.
        return 0xFF2B4A59;
    }

    @Override
    public int getTextColor() {
        // Text, highlight, accent and link all return this same value; changing one leaves the
        // others as they are.
        return 0xFF1F5FAF;
    }

    @Override
    public int getBorderColor() {
        // Border and button return this same value.
        return 0xFF8CC63F;
    }

    @Override
    public int getSeparatorColor() {
        return 0xFFD1D2D4;
    }

    @Override
    public int getHintColor() {
        return 0xFF9AA9B1;
    }

    @Override
    public int getIconColor() {
        return 0xFF555555;
    }

    @Override
    public int getHighlightColor() {
        return 0xFF1F5FAF;
    }

    @Override
    public int getAccentColor() {
        return 0xFF1F5FAF;
    }

    @Override
    public int getButtonColor() {
        return 0xFF8CC63F;
    }

    @Override
    public int getLinkColor() {
        return 0xFF1F5FAF;
    }

    @Override
    public int getShadowColor() {
        // Shadow, background, overlay, separator and divider are separate greys, each kept in its
        // own getter.
        return 0xFFBBBBBB;
    }

    @Override
    public int getBackgroundColor() {
        return 0xFFF7F7F7;
    }

    @Override
    public int getOverlayColor() {
        return 0xFFEDEDED;
    }

    @Override
    public int getSubtextColor() {
        return 0xFF6D7E87;
    }

    @Override
    public int getStrokeColor() {
        return 0xFF2B4A59;
    }

    @Override
    public int getFillColor() {
        return 0xFF2B4A59;
    }

    @Override
    public int getSelectionColor() {
        return 0xFFCFE3F7;
    }

    @Override
    public int getDividerColor() {
        return 0xFFDDDDDD;
    }
}
