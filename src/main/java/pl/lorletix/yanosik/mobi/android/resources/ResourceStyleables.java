/*
 * Int arrays of attribute ids with matching index constants for reading custom views' styled
 * attributes, shaped like the platform's generated R.styleable entries. A view passes an array to
 * obtainStyledAttributes and reads the TypedArray with a named index, so each constant must equal
 * the position of its attribute in that array. The names, leading underscores included, follow the
 * pattern of set name, underscore and attribute name.
 */
package pl.lorletix.yanosik.mobi.android.resources;

/**
 * Attribute sets for obtainStyledAttributes. Each array lists its attribute ids in ascending order,
 * as the framework requires; each index constant is the position of one attribute in its array.
 */
public final class ResourceStyleables {

	/**
	 * Adding an attribute inside an array shifts every later index: inserting one after
	 * android.R.attr.text would make drawablePosition 3 and bold 10, and each of those constants
	 * would have to change to match.
	 */
	public static final int[] Button = {android.R.attr.src, android.R.attr.text,
			AttrResources.drawablePosition, AttrResources.drawableParentAlign, AttrResources.textMarginLeft,
			AttrResources.textMarginRight, AttrResources.drawableMarginLeft, AttrResources.drawableMarginRight,
			AttrResources.textSize, AttrResources.bold};
	public static final int Button_android_src = 0;
	public static final int Button_android_text = 1;
	public static final int Button_drawablePosition = 2;
	public static final int Button_drawableParentAlign = 3;
	public static final int Button_textMarginLeft = 4;
	public static final int Button_textMarginRight = 5;
	public static final int Button_drawableMarginLeft = 6;
	public static final int Button_drawableMarginRight = 7;
	public static final int Button_textSize = 8;
	public static final int Button_bold = 9;

	/**
	 * A set with a single entry, so its only index is 0.
	 */
	public static final int[] CustomLayout = {AttrResources._layout};
	public static final int CustomLayout__layout = 0;

	public static final int[] LaneView = {android.R.attr.src, android.R.attr.radius,
			AttrResources.backgroundColor, AttrResources.roundBorder};
	public static final int LaneView_android_src = 0;
	public static final int LaneView_android_radius = 1;
	public static final int LaneView_backgroundColor = 2;
	public static final int LaneView_roundBorder = 3;

	public static final int[] TextAppearance_Switch = {android.R.attr.textSize, android.R.attr.typeface,
			android.R.attr.textStyle, android.R.attr.textColor, AttrResources._textAllCaps};
	public static final int TextAppearance_Switch_android_textSize = 0;
	public static final int TextAppearance_Switch_android_typeface = 1;
	public static final int TextAppearance_Switch_android_textStyle = 2;
	public static final int TextAppearance_Switch_android_textColor = 3;
	public static final int TextAppearance_Switch__textAllCaps = 4;

	/**
	 * This set holds only AttrResources ids, so its order depends entirely on their values.
	 */
	public static final int[] YanosikSwitch = {AttrResources.thumb, AttrResources._track, AttrResources.textOn,
			AttrResources.textOff, AttrResources._switchTextAppearance, AttrResources._thumbTextPadding,
			AttrResources._switchPadding, AttrResources._switchMinWidth};
	public static final int YanosikSwitch_thumb = 0;
	public static final int YanosikSwitch__track = 1;
	public static final int YanosikSwitch_textOn = 2;
	public static final int YanosikSwitch_textOff = 3;
	public static final int YanosikSwitch__switchTextAppearance = 4;
	public static final int YanosikSwitch__thumbTextPadding = 5;
	public static final int YanosikSwitch__switchPadding = 6;
	public static final int YanosikSwitch__switchMinWidth = 7;

}
