/*
 * Lists 312 attribute resource ids as int constants, for code that resolves attributes by numeric
 * id. Android packs a resource id as a package byte, a type byte and a 16-bit entry index, so
 * every value here shares the 0x7f01 prefix and only the low 16 bits differ. Fields are sorted by
 * ASCII name, not by value. Values run from 0x7f010002 to 0x7f01014d, which is 332 slots for 312
 * constants, so neither the order nor the contiguity of ids can be relied on. As constant
 * variables, the values are inlined into callers at compile time.
 */
package pl.lorletix.yanosik.mobi.android.resources;

/**
 * An id resolves only when it equals the matching entry in the app's compiled resource table, so
 * each literal below has to track that table. Editing a value here changes no resource; it only
 * makes lookups with that constant miss or hit a different attribute.
 */
public final class AttrResources {

	/**
	 * _layout (0x7f01005b) and layout (0x7f0100aa) are distinct ids. A lookup made with one never
	 * returns a value stored under the other.
	 */
	public final static int _layout = 0x7f01005b;
	/**
	 * The underscore forms sit apart from their plain counterparts: _switchMinWidth 0x7f010142
	 * against switchMinWidth 0x7f0100cc, and _switchPadding 0x7f010141 against switchPadding
	 * 0x7f0100cd. Swapping one form for the other reads a different attribute.
	 */
	public final static int _switchMinWidth = 0x7f010142;
	public final static int _switchPadding = 0x7f010141;
	/**
	 * _switchStyle is 0x7f010026, far below switchStyle at 0x7f010109. The two are not
	 * interchangeable.
	 */
	public final static int _switchStyle = 0x7f010026;
	public final static int _switchTextAppearance = 0x7f01013f;
	/**
	 * _textAllCaps is 0x7f0100d0, which lies next to the plain switch-related run at 0x7f0100c9 to
	 * 0x7f0100cf. The other underscore forms cluster at 0x7f01013c to 0x7f010142. textAllCaps
	 * itself is 0x7f01004a.
	 */
	public final static int _textAllCaps = 0x7f0100d0;
	public final static int _thumbTextPadding = 0x7f010140;
	/**
	 * _track 0x7f01013c and track 0x7f0100c9 are different ids. The same holds for
	 * _thumbTextPadding 0x7f010140 against thumbTextPadding 0x7f0100ca.
	 */
	public final static int _track = 0x7f01013c;
	/**
	 * The actionBar and actionMode names fill 0x7f0100d8 to 0x7f0100f3, but not in name order.
	 * actionBarTabStyle at 0x7f0100d8 is the lowest, while actionBarDivider, first by name, is
	 * 0x7f0100e3. Do not infer one id's value from its neighbour in this list.
	 */
	public final static int actionBarDivider = 0x7f0100e3;
	public final static int actionBarItemBackground = 0x7f0100e4;
	public final static int actionBarPopupTheme = 0x7f0100dd;
	public final static int actionBarSize = 0x7f0100e2;
	public final static int actionBarSplitStyle = 0x7f0100df;
	public final static int actionBarStyle = 0x7f0100de;
	public final static int actionBarTabBarStyle = 0x7f0100d9;
	public final static int actionBarTabStyle = 0x7f0100d8;
	public final static int actionBarTabTextStyle = 0x7f0100da;
	public final static int actionBarTheme = 0x7f0100e0;
	public final static int actionBarWidgetTheme = 0x7f0100e1;
	public final static int actionButtonStyle = 0x7f0100fb;
	public final static int actionDropDownStyle = 0x7f0100f6;
	public final static int actionLayout = 0x7f0100a4;
	public final static int actionMenuTextAppearance = 0x7f0100e5;
	public final static int actionMenuTextColor = 0x7f0100e6;
	/**
	 * Within the actionMode names, actionModeStyle at 0x7f0100e7 has the lowest value even though
	 * it sorts near the end. The close, cut, copy, paste and select-all drawables follow at
	 * 0x7f0100eb to 0x7f0100ef.
	 */
	public final static int actionModeBackground = 0x7f0100e9;
	public final static int actionModeCloseButtonStyle = 0x7f0100e8;
	public final static int actionModeCloseDrawable = 0x7f0100eb;
	public final static int actionModeCopyDrawable = 0x7f0100ed;
	public final static int actionModeCutDrawable = 0x7f0100ec;
	public final static int actionModeFindDrawable = 0x7f0100f1;
	public final static int actionModePasteDrawable = 0x7f0100ee;
	public final static int actionModePopupWindowStyle = 0x7f0100f3;
	public final static int actionModeSelectAllDrawable = 0x7f0100ef;
	public final static int actionModeShareDrawable = 0x7f0100f0;
	public final static int actionModeSplitBackground = 0x7f0100ea;
	public final static int actionModeStyle = 0x7f0100e7;
	public final static int actionModeWebSearchDrawable = 0x7f0100f2;
	public final static int actionOverflowButtonStyle = 0x7f0100db;
	public final static int actionOverflowMenuStyle = 0x7f0100dc;
	public final static int actionProviderClass = 0x7f0100a6;
	public final static int actionViewClass = 0x7f0100a5;
	public final static int activityChooserViewStyle = 0x7f010102;
	public final static int ambientEnabled = 0x7f01009f;
	/**
	 * animDuration (0x7f01007a) is one below animAlphaStart (0x7f01007b), the reverse of their
	 * name order.
	 */
	public final static int animAlphaStart = 0x7f01007b;
	public final static int animDuration = 0x7f01007a;
	/**
	 * arcProgressStyle is 0x7f010125, nowhere near the arc_ run. It sits beside
	 * circleProgressStyle 0x7f010123 and donutProgressStyle 0x7f010124, so the three style ids are
	 * adjacent to each other rather than to their own groups.
	 */
	public final static int arcProgressStyle = 0x7f010125;
	/**
	 * The arc_ names occupy 0x7f010028 to 0x7f010034 with no gaps, 0x34 - 0x28 + 1 = 13 ids.
	 * arc_progress holds the first slot and arc_bottom_text_size the last.
	 */
	public final static int arc_angle = 0x7f010029;
	public final static int arc_bottom_text = 0x7f010033;
	public final static int arc_bottom_text_size = 0x7f010034;
	public final static int arc_finished_color = 0x7f01002d;
	public final static int arc_max = 0x7f01002b;
	public final static int arc_progress = 0x7f010028;
	public final static int arc_stroke_width = 0x7f01002a;
	public final static int arc_suffix_text = 0x7f010030;
	public final static int arc_suffix_text_padding = 0x7f010032;
	public final static int arc_suffix_text_size = 0x7f010031;
	public final static int arc_text_color = 0x7f01002f;
	public final static int arc_text_size = 0x7f01002e;
	public final static int arc_unfinished_color = 0x7f01002c;
	public final static int auxiliary_view_position = 0x7f010147;
	/**
	 * By value the order is background 0x7f010013, backgroundStacked 0x7f010014, then
	 * backgroundSplit 0x7f010015, which is not the name order.
	 */
	public final static int background = 0x7f010013;
	public final static int backgroundColor = 0x7f010087;
	public final static int backgroundSplit = 0x7f010015;
	public final static int backgroundStacked = 0x7f010014;
	public final static int barSize = 0x7f010073;
	public final static int bold = 0x7f01003c;
	public final static int buttonBarButtonStyle = 0x7f0100fd;
	public final static int buttonBarStyle = 0x7f0100fc;
	public final static int buttonStyle = 0x7f010027;
	public final static int calendarBackgroundColor = 0x7f01004f;
	public final static int calendarTitleTextColor = 0x7f01004c;
	/**
	 * The camera names run from 0x7f010090 to 0x7f010094 in bearing, lat, lng, tilt, zoom order.
	 * They are preceded by mapType at 0x7f01008f and followed by liteMode at 0x7f010095.
	 */
	public final static int cameraBearing = 0x7f010090;
	public final static int cameraTargetLat = 0x7f010091;
	public final static int cameraTargetLng = 0x7f010092;
	public final static int cameraTilt = 0x7f010093;
	public final static int cameraZoom = 0x7f010094;
	public final static int circleCrop = 0x7f01008e;
	public final static int circleProgressStyle = 0x7f010123;
	/**
	 * The circle_ names take 8 consecutive ids, 0x7f010042 to 0x7f010049, from circle_progress to
	 * circle_suffix_text.
	 */
	public final static int circle_finished_color = 0x7f010045;
	public final static int circle_max = 0x7f010043;
	public final static int circle_prefix_text = 0x7f010048;
	public final static int circle_progress = 0x7f010042;
	public final static int circle_suffix_text = 0x7f010049;
	public final static int circle_text_color = 0x7f010047;
	public final static int circle_text_size = 0x7f010046;
	public final static int circle_unfinished_color = 0x7f010044;
	public final static int classType = 0x7f010084;
	public final static int closeIcon = 0x7f0100ad;
	public final static int closeItemLayout = 0x7f010023;
	public final static int collapseContentDescription = 0x7f010130;
	public final static int collapseDrawable = 0x7f01007d;
	public final static int collapseIcon = 0x7f01012f;
	public final static int color = 0x7f01006d;
	public final static int colorAccent = 0x7f01011d;
	public final static int colorButtonNormal = 0x7f010121;
	public final static int colorControlActivated = 0x7f01011f;
	public final static int colorControlHighlight = 0x7f010120;
	public final static int colorControlNormal = 0x7f01011e;
	public final static int colorPrimary = 0x7f01011b;
	public final static int colorPrimaryDark = 0x7f01011c;
	public final static int colorSwitchThumbNormal = 0x7f010122;
	public final static int commitIcon = 0x7f0100b1;
	public final static int confirm_logout = 0x7f010149;
	/**
	 * Value order here is start 0x7f01001d, end 0x7f01001e, left 0x7f01001f, right 0x7f010020.
	 * Code that walks these by value gets a different order from the listing.
	 */
	public final static int contentInsetEnd = 0x7f01001e;
	public final static int contentInsetLeft = 0x7f01001f;
	public final static int contentInsetRight = 0x7f010020;
	public final static int contentInsetStart = 0x7f01001d;
	public final static int currentDayOfMonthDrawable = 0x7f010058;
	public final static int customFormat = 0x7f010082;
	public final static int customNavigationLayout = 0x7f010016;
	public final static int customRegexp = 0x7f010081;
	public final static int dayOfMonthTextColor = 0x7f01004e;
	public final static int dayOfWeekTextColor = 0x7f01004d;
	public final static int disableChildrenWhenDisabled = 0x7f0100c8;
	public final static int disabledDayBackgroundColor = 0x7f010050;
	public final static int disabledDayTextColor = 0x7f010051;
	public final static int displayOptions = 0x7f01000c;
	public final static int divider = 0x7f010012;
	public final static int dividerHorizontal = 0x7f010101;
	public final static int dividerPadding = 0x7f01008b;
	public final static int dividerVertical = 0x7f010100;
	public final static int donutProgressStyle = 0x7f010124;
	/**
	 * The donut_ names fill 0x7f01005e to 0x7f01006c, 15 consecutive ids. donut_progress is first
	 * and donut_inner_bottom_text_color is last, so donut_background_color at 0x7f010069 lands in
	 * the middle.
	 */
	public final static int donut_background_color = 0x7f010069;
	public final static int donut_finished_color = 0x7f010061;
	public final static int donut_finished_stroke_width = 0x7f010062;
	public final static int donut_inner_bottom_text = 0x7f01006a;
	public final static int donut_inner_bottom_text_color = 0x7f01006c;
	public final static int donut_inner_bottom_text_size = 0x7f01006b;
	public final static int donut_max = 0x7f01005f;
	public final static int donut_prefix_text = 0x7f010066;
	public final static int donut_progress = 0x7f01005e;
	public final static int donut_suffix_text = 0x7f010067;
	public final static int donut_text = 0x7f010068;
	public final static int donut_text_color = 0x7f010065;
	public final static int donut_text_size = 0x7f010064;
	public final static int donut_unfinished_color = 0x7f010060;
	public final static int donut_unfinished_stroke_width = 0x7f010063;
	public final static int drawableMarginLeft = 0x7f010039;
	public final static int drawableMarginRight = 0x7f01003a;
	public final static int drawableParentAlign = 0x7f010036;
	public final static int drawablePosition = 0x7f010035;
	public final static int drawableSize = 0x7f01006f;
	public final static int drawerArrowStyle = 0x7f010002;
	public final static int dropDownListViewStyle = 0x7f010113;
	public final static int dropdownListPreferredItemHeight = 0x7f0100f7;
	public final static int editTextBackground = 0x7f010108;
	public final static int editTextColor = 0x7f010107;
	public final static int elevation = 0x7f010021;
	public final static int emptyAllowed = 0x7f010083;
	public final static int emptyErrorString = 0x7f010080;
	public final static int expandActivityOverflowButtonDrawable = 0x7f010025;
	public final static int expandDrawable = 0x7f01007c;
	public final static int foreground_color = 0x7f010143;
	public final static int gapBetweenBars = 0x7f010070;
	public final static int goIcon = 0x7f0100ae;
	public final static int height = 0x7f010004;
	public final static int hideOnContentScroll = 0x7f01001c;
	public final static int highlightedDayBackgroundColor = 0x7f010052;
	public final static int highlightedDayBackgroundRes = 0x7f01005a;
	public final static int highlightedDayTextColor = 0x7f010053;
	public final static int homeAsUpIndicator = 0x7f0100fa;
	public final static int homeLayout = 0x7f010017;
	public final static int horizontal_alignment = 0x7f010148;
	public final static int icon = 0x7f010010;
	public final static int iconifiedByDefault = 0x7f0100ab;
	public final static int imageAspectRatio = 0x7f01008d;
	public final static int imageAspectRatioAdjust = 0x7f01008c;
	public final static int indeterminateProgressStyle = 0x7f010019;
	public final static int initialActivityCount = 0x7f010024;
	public final static int isLightTheme = 0x7f010005;
	public final static int is_cropped = 0x7f01014d;
	public final static int itemPadding = 0x7f01001b;
	public final static int laneViewStyle = 0x7f010006;
	public final static int layout = 0x7f0100aa;
	public final static int light = 0x7f01005c;
	public final static int listChoiceBackgroundIndicator = 0x7f01011a;
	public final static int listPopupWindowStyle = 0x7f010114;
	/**
	 * By value the order is listPreferredItemHeight 0x7f01010e, then Small 0x7f01010f, then Large
	 * 0x7f010110. The listing shows Large before Small.
	 */
	public final static int listPreferredItemHeight = 0x7f01010e;
	public final static int listPreferredItemHeightLarge = 0x7f010110;
	public final static int listPreferredItemHeightSmall = 0x7f01010f;
	public final static int listPreferredItemPaddingLeft = 0x7f010111;
	public final static int listPreferredItemPaddingRight = 0x7f010112;
	public final static int liteMode = 0x7f010095;
	public final static int login_text = 0x7f01014a;
	public final static int logo = 0x7f010011;
	public final static int logout_text = 0x7f01014b;
	public final static int mapType = 0x7f01008f;
	public final static int maxButtonHeight = 0x7f01012d;
	public final static int maxCollapsedLines = 0x7f010079;
	public final static int maxNumber = 0x7f010086;
	public final static int measureWithLargestChild = 0x7f010089;
	public final static int middleBarArrowSize = 0x7f010072;
	public final static int minNumber = 0x7f010085;
	public final static int navigationContentDescription = 0x7f010132;
	public final static int navigationIcon = 0x7f010131;
	public final static int navigationMode = 0x7f01000b;
	public final static int object_id = 0x7f010144;
	public final static int object_type = 0x7f010145;
	public final static int overlapAnchor = 0x7f0100a8;
	/**
	 * paddingStart 0x7f010133 is one below paddingEnd 0x7f010134, although paddingEnd is listed
	 * first.
	 */
	public final static int paddingEnd = 0x7f010134;
	public final static int paddingStart = 0x7f010133;
	public final static int panelBackground = 0x7f010117;
	public final static int panelMenuListTheme = 0x7f010119;
	public final static int panelMenuListWidth = 0x7f010118;
	public final static int popupMenuStyle = 0x7f010105;
	public final static int popupPromptView = 0x7f0100c7;
	public final static int popupTheme = 0x7f010022;
	public final static int popupWindowStyle = 0x7f010106;
	public final static int position = 0x7f0100a1;
	public final static int preserveIconSpacing = 0x7f0100a7;
	public final static int preset_size = 0x7f01014c;
	public final static int progressBarPadding = 0x7f01001a;
	public final static int progressBarStyle = 0x7f010018;
	public final static int prompt = 0x7f0100c5;
	public final static int queryBackground = 0x7f0100b3;
	public final static int queryHint = 0x7f0100ac;
	public final static int roundBorder = 0x7f010088;
	public final static int searchIcon = 0x7f0100af;
	public final static int searchViewStyle = 0x7f01010d;
	public final static int selectableItemBackground = 0x7f0100fe;
	public final static int selectableItemBackgroundBorderless = 0x7f0100ff;
	public final static int selectedDayBackgroundColor = 0x7f010054;
	public final static int selectedDayBackgroundRes = 0x7f010059;
	public final static int selectedDayTextColor = 0x7f010055;
	public final static int showAsAction = 0x7f0100a3;
	public final static int showDividers = 0x7f01008a;
	public final static int showText = 0x7f0100cf;
	/**
	 * Unlike the arc, circle and donut styles, spbStyle at 0x7f0100b5 sits directly before its
	 * group. The spb_ names follow in 15 consecutive ids, 0x7f0100b6 to 0x7f0100c4.
	 */
	public final static int spbStyle = 0x7f0100b5;
	public final static int spb_background = 0x7f0100c2;
	public final static int spb_color = 0x7f0100b6;
	public final static int spb_colors = 0x7f0100c0;
	public final static int spb_generate_background_with_colors = 0x7f0100c3;
	public final static int spb_gradients = 0x7f0100c4;
	public final static int spb_interpolator = 0x7f0100bd;
	public final static int spb_mirror_mode = 0x7f0100bf;
	public final static int spb_progressiveStart_activated = 0x7f0100c1;
	public final static int spb_progressiveStart_speed = 0x7f0100bb;
	public final static int spb_progressiveStop_speed = 0x7f0100bc;
	public final static int spb_reversed = 0x7f0100be;
	public final static int spb_sections_count = 0x7f0100b9;
	public final static int spb_speed = 0x7f0100ba;
	public final static int spb_stroke_separator_length = 0x7f0100b8;
	public final static int spb_stroke_width = 0x7f0100b7;
	public final static int spinBars = 0x7f01006e;
	public final static int spinnerDropDownItemStyle = 0x7f0100f9;
	public final static int spinnerMode = 0x7f0100c6;
	public final static int spinnerStyle = 0x7f0100f8;
	public final static int splitTrack = 0x7f0100ce;
	public final static int src = 0x7f0100a2;
	public final static int state_above_anchor = 0x7f0100a9;
	public final static int style = 0x7f010146;
	public final static int submitBackground = 0x7f0100b4;
	public final static int subtitle = 0x7f01000d;
	public final static int subtitleTextAppearance = 0x7f010127;
	public final static int subtitleTextStyle = 0x7f01000f;
	public final static int suggestionRowLayout = 0x7f0100b2;
	/**
	 * switchTextAppearance 0x7f0100cb, switchMinWidth 0x7f0100cc and switchPadding 0x7f0100cd
	 * continue a run that starts at track 0x7f0100c9 and thumbTextPadding 0x7f0100ca.
	 */
	public final static int switchMinWidth = 0x7f0100cc;
	public final static int switchPadding = 0x7f0100cd;
	public final static int switchStyle = 0x7f010109;
	public final static int switchTextAppearance = 0x7f0100cb;
	public final static int testErrorString = 0x7f01007f;
	public final static int testType = 0x7f01007e;
	public final static int text = 0x7f0100a0;
	public final static int textAllCaps = 0x7f01004a;
	public final static int textAppearanceLargePopupMenu = 0x7f0100f4;
	public final static int textAppearanceListItem = 0x7f010115;
	public final static int textAppearanceListItemSmall = 0x7f010116;
	public final static int textAppearanceSearchResultSubtitle = 0x7f01010b;
	public final static int textAppearanceSearchResultTitle = 0x7f01010a;
	public final static int textAppearanceSmallPopupMenu = 0x7f0100f5;
	public final static int textColorSearchUrl = 0x7f01010c;
	public final static int textMarginLeft = 0x7f010037;
	public final static int textMarginRight = 0x7f010038;
	public final static int textOff = 0x7f01013e;
	public final static int textOn = 0x7f01013d;
	public final static int textSize = 0x7f01003b;
	public final static int theme = 0x7f01012e;
	public final static int thickness = 0x7f010074;
	public final static int thumb = 0x7f01013b;
	public final static int thumbTextPadding = 0x7f0100ca;
	public final static int title = 0x7f010009;
	public final static int titleLayoutBackgroundColor = 0x7f010057;
	/**
	 * titleMargins 0x7f010128 precedes the per-side values Start 0x7f010129, End 0x7f01012a, Top
	 * 0x7f01012b and Bottom 0x7f01012c.
	 */
	public final static int titleMarginBottom = 0x7f01012c;
	public final static int titleMarginEnd = 0x7f01012a;
	public final static int titleMarginStart = 0x7f010129;
	public final static int titleMarginTop = 0x7f01012b;
	public final static int titleMargins = 0x7f010128;
	public final static int titleTextAppearance = 0x7f010126;
	public final static int titleTextStyle = 0x7f01000e;
	public final static int toolbarNavigationButtonStyle = 0x7f010104;
	public final static int toolbarStyle = 0x7f010103;
	public final static int topBottomBarArrowSize = 0x7f010071;
	public final static int track = 0x7f0100c9;
	public final static int type = 0x7f01005d;
	/**
	 * The ui names are not one block. uiCompass through uiZoomGestures take 0x7f010096 to
	 * 0x7f01009b, useViewLifecycle and zOrderOnTop take 0x7f01009c and 0x7f01009d, and
	 * uiMapToolbar comes after them at 0x7f01009e.
	 */
	public final static int uiCompass = 0x7f010096;
	public final static int uiMapToolbar = 0x7f01009e;
	public final static int uiRotateGestures = 0x7f010097;
	public final static int uiScrollGestures = 0x7f010098;
	public final static int uiTiltGestures = 0x7f010099;
	public final static int uiZoomControls = 0x7f01009a;
	public final static int uiZoomGestures = 0x7f01009b;
	public final static int useViewLifecycle = 0x7f01009c;
	public final static int voiceIcon = 0x7f0100b0;
	public final static int weekLayoutBackgroundColor = 0x7f010056;
	public final static int windowActionBar = 0x7f0100d1;
	public final static int windowActionBarOverlay = 0x7f0100d2;
	public final static int windowActionModeOverlay = 0x7f0100d3;
	/**
	 * The window names span 0x7f0100d1 to 0x7f0100d7. The fixed-size entries go widthMajor
	 * 0x7f0100d4, heightMinor 0x7f0100d5, widthMinor 0x7f0100d6, heightMajor 0x7f0100d7, which is
	 * not their name order.
	 */
	public final static int windowFixedHeightMajor = 0x7f0100d7;
	public final static int windowFixedHeightMinor = 0x7f0100d5;
	public final static int windowFixedWidthMajor = 0x7f0100d4;
	public final static int windowFixedWidthMinor = 0x7f0100d6;
	/**
	 * Last by name but not by value: the highest id in the list is is_cropped at 0x7f01014d.
	 */
	public final static int zOrderOnTop = 0x7f01009d;

}
