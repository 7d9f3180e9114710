package pl.lorletix.yanosik.mobi.android.common.services.map.view.theme;

/**
 * Gray theme
 *
 */
public class GrayTheme extends Theme {

	/**
	 * Common color of the UI panels
	 */
	public static int panelColor = 0xFFFFFFFF;

	/**
	 * Font color of titles
	 */
	public static int titleColor = 0xFF666666;

	/**
	 * Font color of texts
	 */
	public static int textColor = 0xFFA4A2A4;

	/**
	 * Color of border lines
	 */
	public static int borderColor = 0xFFBDC2BD;

	/**
	 * Color of separator lines
	 */
	public static int separatorColor = 0xFFCECAC5;

	/**
	 * Color of hint texts
	 */
	public static int hintColor = 0xFF444444;

	/**
	 * Color of icons
	 */
	public static int iconColor = 0xFF666666;

	/**
	 * Color of the highlight elements
	 */
	public static int highlightColor = 0xFFFFFFFF;

	/**
	 * Color of the special elements
	 */
	public static int accentColor = 0xFFE6E6E6;

	/**
	 * Color of buttons and bars
	 */
	public static int buttonColor = 0xFFA4C694;

	/**
	 * Color of links and clickable elements
	 */
	public static int linkColor = 0xFFB5D7E6;

	/**
	 * Color of the shadow components
	 */
	public static int shadowColor = 0xFF777777;

	/**
	 * Color of the main screen background
	 */
	public static int backgroundColor = 0xFF2A3110;

	/**
	 * Color of the overlays on the background
	 */
	public static int overlayColor = 0xFF27374E;

	/**
	 * Color of secondary texts
	 */
	public static int subtextColor = 0xFF777777;

	/**
	 * Color of the stroke of shapes and lines
	 */
	public static int strokeColor = 0xFFD6E3D6;

	/**
	 * Color of the fill of shapes and lines
	 */
	public static int fillColor = 0xFFD6E3D6;

	/**
	 * Color of the selected object
	 */
	public static int selectionColor = 0xFF3F3F3F;

	/**
	 * Color of the dividers
	 */
	public static int dividerColor = 0xFF222222;

	/**
	 * Colors are packed ARGB ints with 0xFF alpha, so all are fully opaque. These static fields
	 * share names with DefaultTheme's but are distinct. Changing DefaultTheme.panelColor does not
	 * affect this theme. The getters read the field at call time.
	 */
	@Override
	public int getPanelColor() {
		return panelColor;
	}

	@Override
	public int getTitleColor() {
		return titleColor;
	}

	@Override
	public int getTextColor() {
		return textColor;
	}

	@Override
	public int getBorderColor() {
		return borderColor;
	}

	@Override
	public int getSeparatorColor() {
		return separatorColor;
	}

	@Override
	public int getHintColor() {
		return hintColor;
	}

	@Override
	public int getIconColor() {
		return iconColor;
	}

	@Override
	public int getHighlightColor() {
		return highlightColor;
	}

	@Override
	public int getAccentColor() {
		return accentColor;
	}

	@Override
	public int getButtonColor() {
		return buttonColor;
	}

	@Override
	public int getLinkColor() {
		return linkColor;
	}

	@Override
	public int getShadowColor() {
		return shadowColor;
	}

	@Override
	public int getBackgroundColor() {
		return backgroundColor;
	}

	@Override
	public int getOverlayColor() {
		return overlayColor;
	}

	@Override
	public int getSubtextColor() {
		return subtextColor;
	}

	/**
	 * Stroke and fill hold the same value, in separate fields.
	 */
	@Override
	public int getStrokeColor() {
		return strokeColor;
	}

	@Override
	public int getFillColor() {
		return fillColor;
	}

	@Override
	public int getSelectionColor() {
		return selectionColor;
	}

	@Override
	public int getDividerColor() {
		return dividerColor;
	}


}
