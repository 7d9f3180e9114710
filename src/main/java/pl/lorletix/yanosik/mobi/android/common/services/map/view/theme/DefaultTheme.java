package pl.lorletix.yanosik.mobi.android.common.services.map.view.theme;

/**
 * Default theme
 *
 */
public class DefaultTheme extends Theme {

	/**
	 * Common color of the UI panels
	 */
	public static int panelColor = 0xFFE6E7E8;

	/**
	 * Font color of titles
	 */
	public static int titleColor = 0xFF4E7182;

	/**
	 * Font color of texts
	 */
	public static int textColor = 0xFF80B2FE;

	/**
	 * Color of border lines
	 */
	public static int borderColor = 0xFFAAE980;

	/**
	 * Color of separator lines
	 */
	public static int separatorColor = 0xFFA7A9AB;

	/**
	 * Color of hint texts
	 */
	public static int hintColor = 0xFFBACAD3;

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
	public static int accentColor = 0xFFFFFFFF;

	/**
	 * Color of buttons and bars
	 */
	public static int buttonColor = 0xFFC4DE9B;

	/**
	 * Color of links and clickable elements
	 */
	public static int linkColor = 0xFF7DA7D8;

	/**
	 * Color of the shadow components
	 */
	public static int shadowColor = 0xFFD1D2D4;

	/**
	 * Color of the main screen background
	 */
	public static int backgroundColor = 0xFF002633;

	/**
	 * Color of the overlays on the background
	 */
	public static int overlayColor = 0xFF002633;

	/**
	 * Color of secondary texts
	 */
	public static int subtextColor = 0xFF73909F;

	/**
	 * Color of the stroke of shapes and lines
	 */
	public static int strokeColor = 0xFFFFFFFF;

	/**
	 * Color of the fill of shapes and lines
	 */
	public static int fillColor = 0xFFFFFFFF;

	/**
	 * Color of the selected object
	 */
	public static int selectionColor = 0xFF053341;

	/**
	 * Color of the dividers
	 */
	public static int dividerColor = 0xFF053341;

	/**
	 * Colors are packed ARGB ints, and the leading 0xFF byte makes each one fully opaque. The
	 * fields are static and not final. Assigning one changes the result for every DefaultTheme
	 * instance, because the getters read the field at call time.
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

	/**
	 * Same value as overlayColor, but the two are separate fields, so changing one leaves the
	 * other as it is.
	 */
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
	 * Highlight, accent, stroke and fill all hold white here. Each can be changed independently.
	 */
	@Override
	public int getStrokeColor() {
		return strokeColor;
	}

	@Override
	public int getFillColor() {
		return fillColor;
	}

	/**
	 * Same value as dividerColor, held in a separate field.
	 */
	@Override
	public int getSelectionColor() {
		return selectionColor;
	}

	@Override
	public int getDividerColor() {
		return dividerColor;
	}

}
