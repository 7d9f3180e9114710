/*
 * Holds a flat table of int constants, one per named style or theme entry, with no methods and no
 * mutable state, so callers only read fields by class name. Most fields are compile-time constants
 * set where they are declared, while thirteen are blank finals that the static initializer at the
 * end assigns, and this changes how references to them compile. Numbers are not assigned in
 * declaration order: a lower block from 2131427328 to 2131427430 holds AppBaseTheme, SPB and part
 * of the Base_, Platform_ and RtlOverlay_ entries, and from 2131427431 upward the numbers rise
 * with the names, with an underscore sorting before letters.
 */
package pl.lorletix.yanosik.mobi.android.resources;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries nothing because every field is static.
 */
public final class StyleResources {
    /**
     * Blank final with no initializer here: Java requires the static block below to assign it
     * once, or compilation fails. Because it is not a constant expression, classes that read it
     * fetch it at run time, which triggers class initialization on first access, and it cannot
     * serve as a switch case label or annotation value. Its assigned 2131427431 is one below
     * AppTheme's 2131427432, so it fits the same sequence as its neighbors.
     */
    public static final int AlertDialog;
    /**
     * A compile-time constant, so javac copies 2131427330 into each class that reads it; after a
     * change here, those classes keep the old number until they are recompiled. Although declared
     * beside AppTheme (2131427432), its number lies in the lower block, between
     * Base_Theme_AppCompat_Light_DialogWhenLarge (2131427329) and
     * Base_TextAppearance_AppCompat_Inverse (2131427331).
     */
    public static final int AppBaseTheme = 2131427330;
    public static final int AppTheme = 2131427432;
    public static final int AppTheme_Flat = 2131427433;
    public static final int AppTheme_NoBackground = 2131427434;
    public static final int AppTheme_Pattern = 2131427435;
    public static final int AppTheme_Translucent = 2131427436;
    public static final int AutoCompleteText = 2131427437;
    /**
     * This family is split across both blocks: Base_TextAppearance_AppCompat is 2131427369, its
     * Inverse variant is 2131427331 and its SearchResult variant is 2131427438. Sorting these
     * fields by name therefore does not sort them by value, and code that ranges over or compares
     * the ints cannot assume name order.
     */
    public static final int Base_TextAppearance_AppCompat = 2131427369;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131427370;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131427371;
    public static final int Base_TextAppearance_AppCompat_Button = 2131427372;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131427373;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131427374;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131427375;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131427376;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131427377;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131427378;
    /**
     * The six Inverse entries here (Inverse, Large, Medium, Small, Subhead and Title) take
     * 2131427331 through 2131427336 in that order, apart from the non-Inverse siblings they are
     * declared among.
     */
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131427331;
    public static final int Base_TextAppearance_AppCompat_Large = 2131427379;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131427332;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131427380;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131427381;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131427382;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131427333;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131427383;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131427438;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131427384;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131427385;
    public static final int Base_TextAppearance_AppCompat_Small = 2131427386;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131427334;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131427387;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131427335;
    public static final int Base_TextAppearance_AppCompat_Title = 2131427388;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131427336;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131427389;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131427390;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131427391;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131427392;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131427393;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131427394;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131427395;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131427439;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131427396;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131427397;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131427398;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131427440;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131427399;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131427400;
    public static final int Base_ThemeOverlay_AppCompat = 2131427401;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131427402;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131427403;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131427404;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131427405;
    public static final int Base_Theme_AppCompat = 2131427337;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131427441;
    public static final int Base_Theme_AppCompat_Dialog = 2131427338;
    /**
     * Lowest value in the class; together with Base_Theme_AppCompat_Light_DialogWhenLarge at
     * 2131427329 it opens the lower block.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131427328;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131427442;
    public static final int Base_Theme_AppCompat_Light = 2131427339;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131427443;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131427340;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131427329;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131427444;
    /**
     * These four take 2131427341 to 2131427344, right after Base_Theme_AppCompat_Light_Dialog at
     * 2131427340.
     */
    public static final int Base_V11_Theme_AppCompat = 2131427341;
    public static final int Base_V11_Theme_AppCompat_Dialog = 2131427342;
    public static final int Base_V11_Theme_AppCompat_Light = 2131427343;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131427344;
    /**
     * These four take 2131427353 to 2131427356, separated from the V11 group by
     * Base_Widget_AppCompat_ProgressBar, Spinner, the Platform_ entries and SPB.
     */
    public static final int Base_V14_Theme_AppCompat = 2131427353;
    public static final int Base_V14_Theme_AppCompat_Dialog = 2131427354;
    public static final int Base_V14_Theme_AppCompat_Light = 2131427355;
    public static final int Base_V14_Theme_AppCompat_Light_Dialog = 2131427356;
    /**
     * These four take 2131427406 to 2131427409, following the Base_ThemeOverlay entries at
     * 2131427401 to 2131427405.
     */
    public static final int Base_V21_Theme_AppCompat = 2131427406;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131427407;
    public static final int Base_V21_Theme_AppCompat_Light = 2131427408;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131427409;
    /**
     * Unlike the V11, V14 and V21 groups, these three sit in the upper block at 2131427445 to
     * 2131427447, between Base_Theme_AppCompat_Light_Dialog_FixedSize (2131427444) and
     * Base_Widget_AppCompat_ActionBar (2131427448).
     */
    public static final int Base_V7_Theme_AppCompat = 2131427445;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131427446;
    public static final int Base_V7_Theme_AppCompat_Light = 2131427447;
    /**
     * Base_Widget entries also split: ActionBar is 2131427448 in the upper block while
     * ActionBar_TabText is 2131427410 in the lower one, so neighbors in this list can be far apart
     * in value.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131427448;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131427449;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131427450;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131427410;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131427411;
    public static final int Base_Widget_AppCompat_ActionButton = 2131427412;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131427413;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131427414;
    public static final int Base_Widget_AppCompat_ActionMode = 2131427451;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131427415;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131427416;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131427452;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131427453;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131427417;
    public static final int Base_Widget_AppCompat_EditText = 2131427454;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131427455;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131427456;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131427457;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131427418;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131427419;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131427420;
    public static final int Base_Widget_AppCompat_Light_ActivityChooserView = 2131427458;
    public static final int Base_Widget_AppCompat_Light_AutoCompleteTextView = 2131427421;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131427422;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131427423;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131427424;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131427425;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131427426;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131427427;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131427428;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131427459;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131427345;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131427346;
    public static final int Base_Widget_AppCompat_SearchView = 2131427460;
    public static final int Base_Widget_AppCompat_Spinner = 2131427347;
    public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar = 2131427429;
    public static final int Base_Widget_AppCompat_Toolbar = 2131427461;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131427430;
    /**
     * BgBottom at 2131427462 and the Button field at 2131427463 are consecutive.
     */
    public static final int BgBottom = 2131427462;
    /**
     * Another blank final, assigned 2131427463 in the static block; its Button_ variants continue
     * from 2131427464.
     */
    public static final int Button;
    /**
     * Declared before the Button_ entries because source order compares character codes and an
     * uppercase letter precedes an underscore, yet numbered after them: Button_Dark is 2131427464,
     * Button_ShareFacebook is 2131427476 and this field is 2131427477.
     */
    public static final int ButtonCancel = 2131427477;
    public static final int ButtonInform = 2131427478;
    public static final int ButtonRightSide = 2131427479;
    public static final int ButtonSmall = 2131427480;
    public static final int ButtonSmall_Dark = 2131427481;
    public static final int Button_Dark = 2131427464;
    public static final int Button_Dialog = 2131427465;
    public static final int Button_Dialog_Alpha = 2131427466;
    public static final int Button_Dialog_Left = 2131427467;
    public static final int Button_Dialog_Right = 2131427468;
    public static final int Button_Facebook = 2131427469;
    public static final int Button_FacebookSmall = 2131427470;
    public static final int Button_Login = 2131427471;
    public static final int Button_LoginSmall = 2131427472;
    public static final int Button_NoMargin = 2131427473;
    public static final int Button_NoMargin_NoBackground = 2131427474;
    public static final int Button_NoMargin_Red = 2131427475;
    public static final int Button_ShareFacebook = 2131427476;
    /**
     * CalendarView and its three sub-entries take 2131427482 to 2131427485, followed by the two
     * CheckBox entries at 2131427486 and 2131427487.
     */
    public static final int CalendarView = 2131427482;
    public static final int CalendarView_DayOfTheMonth = 2131427483;
    public static final int CalendarView_DayOfTheWeek = 2131427484;
    public static final int CalendarView_MonthTitle = 2131427485;
    public static final int CheckBox = 2131427486;
    public static final int CheckBox_Small = 2131427487;
    public static final int CustomTheme = 2131427488;
    public static final int CustomWindowTitleBackground = 2131427489;
    /**
     * Dashboard and Dashboard_Dialog are blank finals (2131427490 and 2131427491), while the rest
     * of this family, from Dashboard_Spinner at 2131427492 to Dashboard_Widget_Text_Header at
     * 2131427510, are constants. A switch over Dashboard values can use Dashboard_Spinner as a
     * case label but not these two.
     */
    public static final int Dashboard;
    public static final int Dashboard_Dialog;
    public static final int Dashboard_Spinner = 2131427492;
    public static final int Dashboard_Widget = 2131427493;
    public static final int Dashboard_Widget_Button = 2131427494;
    public static final int Dashboard_Widget_Button_DarkGray = 2131427495;
    public static final int Dashboard_Widget_Button_Gray = 2131427496;
    public static final int Dashboard_Widget_Button_Gray_Bold = 2131427497;
    public static final int Dashboard_Widget_Button_Gray_Test = 2131427498;
    public static final int Dashboard_Widget_Button_Green = 2131427499;
    public static final int Dashboard_Widget_Button_Green_Bold = 2131427500;
    public static final int Dashboard_Widget_Button_Red = 2131427501;
    public static final int Dashboard_Widget_Button_Red_Bold = 2131427502;
    public static final int Dashboard_Widget_Button_Standalone = 2131427503;
    public static final int Dashboard_Widget_CheckBox = 2131427504;
    public static final int Dashboard_Widget_EditText = 2131427505;
    public static final int Dashboard_Widget_EditText_White = 2131427506;
    public static final int Dashboard_Widget_EditText_White_Border = 2131427507;
    public static final int Dashboard_Widget_Text = 2131427508;
    public static final int Dashboard_Widget_Text_Bold = 2131427509;
    public static final int Dashboard_Widget_Text_Header = 2131427510;
    /**
     * Of the Dialog family only Dialog_TopBar (2131427513) is initialized in place; Dialog
     * (2131427511), Dialog_NoMinHeight (2131427512), DialogAlphaTheme (2131427514), DialogCancel
     * (2131427515) and DialogDVR (2131427516) get their values in the static block.
     */
    public static final int Dialog;
    public static final int DialogAlphaTheme;
    public static final int DialogCancel;
    public static final int DialogDVR;
    public static final int Dialog_NoMinHeight;
    public static final int Dialog_TopBar = 2131427513;
    /**
     * Blank final set to 2131427518; no field in this class holds 2131427517, the number between
     * it and DialogDVR.
     */
    public static final int DvrShareDialog;
    public static final int EditLeftSide = 2131427519;
    public static final int EditText = 2131427520;
    public static final int EditText_Dark = 2131427521;
    public static final int Header = 2131427522;
    public static final int HeaderStart = 2131427523;
    /**
     * MessengerButton is 2131427524 and its Blue and White variants follow at 2131427525 to
     * 2131427530, before MessengerButtonText at 2131427531, again placing the underscore ahead of
     * letters.
     */
    public static final int MessengerButton = 2131427524;
    /**
     * The seven MessengerButtonText entries run from 2131427531 to 2131427537, ending just before
     * PoiNameView at 2131427538.
     */
    public static final int MessengerButtonText = 2131427531;
    public static final int MessengerButtonText_Blue = 2131427532;
    public static final int MessengerButtonText_Blue_Large = 2131427533;
    public static final int MessengerButtonText_Blue_Small = 2131427534;
    public static final int MessengerButtonText_White = 2131427535;
    public static final int MessengerButtonText_White_Large = 2131427536;
    public static final int MessengerButtonText_White_Small = 2131427537;
    public static final int MessengerButton_Blue = 2131427525;
    public static final int MessengerButton_Blue_Large = 2131427526;
    public static final int MessengerButton_Blue_Small = 2131427527;
    public static final int MessengerButton_White = 2131427528;
    public static final int MessengerButton_White_Large = 2131427529;
    public static final int MessengerButton_White_Small = 2131427530;
    /**
     * These four take 2131427348 to 2131427351 in the lower block, directly before SPB.
     */
    public static final int Platform_AppCompat = 2131427348;
    public static final int Platform_AppCompat_Dialog = 2131427349;
    public static final int Platform_AppCompat_Light = 2131427350;
    public static final int Platform_AppCompat_Light_Dialog = 2131427351;
    public static final int PoiNameView = 2131427538;
    public static final int RadioButton = 2131427539;
    public static final int RatingBar = 2131427540;
    public static final int RowOfToasters = 2131427541;
    /**
     * The twelve RtlOverlay entries take 2131427357 to 2131427368. SearchView_MagIcon is declared
     * before the Search_DropDown entries, since V has a lower character code than an underscore,
     * but it holds the last of these numbers.
     */
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131427357;
    public static final int RtlOverlay_Widget_AppCompat_ActionButton_CloseMode = 2131427358;
    public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow = 2131427359;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131427360;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131427361;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131427362;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131427368;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131427363;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131427364;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131427365;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131427366;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131427367;
    /**
     * Declared among upper-block names such as SeekBarStyle (2131427542), yet its 2131427352 lies
     * in the lower block between Platform_AppCompat_Light_Dialog (2131427351) and
     * Base_V14_Theme_AppCompat (2131427353).
     */
    public static final int SPB = 2131427352;
    public static final int SeekBarStyle = 2131427542;
    public static final int SmoothProgressBar = 2131427543;
    public static final int Spinner = 2131427544;
    public static final int Spinner_Light = 2131427545;
    public static final int SplashScreen = 2131427546;
    public static final int Text = 2131427547;
    /**
     * Declared ahead of the TextAppearance_ entries but numbered after all of them: they end at
     * 2131427594 and this field is 2131427595.
     */
    public static final int TextAppearanceSwitch = 2131427595;
    /**
     * These run from 2131427551 to 2131427594, and no fixed offset maps them to their Base_
     * counterparts: Body1 differs from Base_TextAppearance_AppCompat_Body1 by 2131427552 -
     * 2131427370 = 182, while Inverse differs from its Base_ entry by 2131427561 - 2131427331 =
     * 230.
     */
    public static final int TextAppearance_AppCompat = 2131427551;
    public static final int TextAppearance_AppCompat_Body1 = 2131427552;
    public static final int TextAppearance_AppCompat_Body2 = 2131427553;
    public static final int TextAppearance_AppCompat_Button = 2131427554;
    public static final int TextAppearance_AppCompat_Caption = 2131427555;
    public static final int TextAppearance_AppCompat_Display1 = 2131427556;
    public static final int TextAppearance_AppCompat_Display2 = 2131427557;
    public static final int TextAppearance_AppCompat_Display3 = 2131427558;
    public static final int TextAppearance_AppCompat_Display4 = 2131427559;
    public static final int TextAppearance_AppCompat_Headline = 2131427560;
    public static final int TextAppearance_AppCompat_Inverse = 2131427561;
    public static final int TextAppearance_AppCompat_Large = 2131427562;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131427563;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131427564;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131427565;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131427566;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131427567;
    public static final int TextAppearance_AppCompat_Medium = 2131427568;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131427569;
    public static final int TextAppearance_AppCompat_Menu = 2131427570;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131427571;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131427572;
    public static final int TextAppearance_AppCompat_Small = 2131427573;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131427574;
    public static final int TextAppearance_AppCompat_Subhead = 2131427575;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131427576;
    public static final int TextAppearance_AppCompat_Title = 2131427577;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131427578;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131427579;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131427580;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131427581;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131427582;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131427583;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131427584;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131427585;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131427586;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131427587;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131427588;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131427589;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131427590;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131427591;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131427592;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131427593;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131427594;
    /**
     * TextView through TextView_Menu take 2131427596 to 2131427606.
     */
    public static final int TextView = 2131427596;
    public static final int TextView_Big = 2131427597;
    public static final int TextView_Big_Black = 2131427598;
    public static final int TextView_Black = 2131427599;
    public static final int TextView_Bold = 2131427600;
    public static final int TextView_Border = 2131427601;
    public static final int TextView_Gray = 2131427602;
    public static final int TextView_Gray_Big = 2131427603;
    public static final int TextView_Link = 2131427604;
    public static final int TextView_LinkSmall = 2131427605;
    public static final int TextView_Menu = 2131427606;
    /**
     * Blank final at 2131427607; TextView_Message_DateTime beside it is a constant at 2131427608,
     * and TextView_Message_Unread is another blank final at 2131427609.
     */
    public static final int TextView_Message;
    public static final int TextView_Message_DateTime = 2131427608;
    public static final int TextView_Message_Unread;
    /**
     * No field holds 2131427610 to 2131427613, so numbering resumes here at 2131427614 and runs to
     * TextView_Small_More at 2131427617.
     */
    public static final int TextView_Small = 2131427614;
    public static final int TextView_Small_Black_Bold = 2131427615;
    public static final int TextView_Small_Gray = 2131427616;
    public static final int TextView_Small_More = 2131427617;
    /**
     * Declared after every TextView_ entry, yet Text_Bold (2131427548), Text_Header (2131427549)
     * and Text_Header_Bold (2131427550) sit between Text (2131427547) and TextAppearance_AppCompat
     * (2131427551).
     */
    public static final int Text_Bold = 2131427548;
    public static final int Text_Header = 2131427549;
    public static final int Text_Header_Bold = 2131427550;
    /**
     * Declared before the Theme_ entries but numbered after them: Theme_Transparent is 2131427630
     * and these five take 2131427631 to 2131427635.
     */
    public static final int ThemeOverlay_AppCompat = 2131427631;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131427632;
    public static final int ThemeOverlay_AppCompat_Dark = 2131427633;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131427634;
    public static final int ThemeOverlay_AppCompat_Light = 2131427635;
    /**
     * Theme_AppCompat through Theme_AppCompat_NoActionBar take 2131427618 to 2131427627; no field
     * holds 2131427628, and Theme_SmoothProgressBarDefaults resumes at 2131427629.
     */
    public static final int Theme_AppCompat = 2131427618;
    public static final int Theme_AppCompat_CompactMenu = 2131427619;
    public static final int Theme_AppCompat_Dialog = 2131427620;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131427621;
    public static final int Theme_AppCompat_Light = 2131427622;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131427623;
    public static final int Theme_AppCompat_Light_Dialog = 2131427624;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131427625;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131427626;
    public static final int Theme_AppCompat_NoActionBar = 2131427627;
    public static final int Theme_SmoothProgressBarDefaults = 2131427629;
    public static final int Theme_Transparent = 2131427630;
    /**
     * ToasterHorizontalImageScroller and ToasterLabel are 2131427636 and 2131427637,
     * TransparentExpandableListView is 2131427638, and TransparentListView skips to 2131427640
     * because no field here holds 2131427639.
     */
    public static final int ToasterHorizontalImageScroller = 2131427636;
    public static final int ToasterLabel = 2131427637;
    public static final int TransparentExpandableListView = 2131427638;
    public static final int TransparentListView = 2131427640;
    /**
     * No field holds 2131427641, so this family starts at 2131427642 and runs to
     * Widget_AppCompat_Toolbar_Button_Navigation at 2131427692.
     */
    public static final int Widget_AppCompat_ActionBar = 2131427642;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131427643;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131427644;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131427645;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131427646;
    public static final int Widget_AppCompat_ActionButton = 2131427647;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131427648;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131427649;
    public static final int Widget_AppCompat_ActionMode = 2131427650;
    public static final int Widget_AppCompat_ActivityChooserView = 2131427651;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131427652;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131427653;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131427654;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131427655;
    public static final int Widget_AppCompat_EditText = 2131427656;
    public static final int Widget_AppCompat_Light_ActionBar = 2131427657;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131427658;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131427659;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131427660;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131427661;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131427662;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131427663;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131427664;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131427665;
    public static final int Widget_AppCompat_Light_ActionButton = 2131427666;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131427667;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131427668;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131427669;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131427670;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131427671;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131427672;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131427673;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131427674;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131427675;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131427676;
    public static final int Widget_AppCompat_Light_SearchView = 2131427677;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131427678;
    public static final int Widget_AppCompat_ListPopupWindow = 2131427679;
    public static final int Widget_AppCompat_ListView_DropDown = 2131427680;
    public static final int Widget_AppCompat_ListView_Menu = 2131427681;
    public static final int Widget_AppCompat_PopupMenu = 2131427682;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131427683;
    public static final int Widget_AppCompat_PopupWindow = 2131427684;
    public static final int Widget_AppCompat_ProgressBar = 2131427685;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131427686;
    public static final int Widget_AppCompat_SearchView = 2131427687;
    public static final int Widget_AppCompat_Spinner = 2131427688;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131427689;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131427690;
    public static final int Widget_AppCompat_Toolbar = 2131427691;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131427692;
    /**
     * No field holds 2131427693, the number between the last Widget_AppCompat entry and this one
     * at 2131427694.
     */
    public static final int Widget_LaneView = 2131427694;
    /**
     * Blank final assigned 2131427695 in the static block, directly after Widget_LaneView.
     */
    public static final int Widget_Switch;
    /**
     * Lowercase names come last in declaration order because lowercase letters have higher
     * character codes than uppercase letters and the underscore; the six com_facebook entries take
     * 2131427696 to 2131427701.
     */
    public static final int com_facebook_button = 2131427696;
    public static final int com_facebook_button_like = 2131427697;
    public static final int com_facebook_button_send = 2131427698;
    public static final int com_facebook_button_share = 2131427699;
    public static final int com_facebook_loginview_default_style = 2131427700;
    public static final int com_facebook_loginview_silver_style = 2131427701;
    /**
     * Highest value in the class, closing the upper block that AlertDialog opens at 2131427431.
     */
    public static final int tooltip_bubble_text = 2131427702;

    static {
        // Runs once, when the class is initialized, after the in-place initializers above; the
        // constant fields need no run-time step because their values are already fixed at compile
        // time. The order of assignments here does not matter because no statement reads another
        // field.
        AlertDialog = 2131427431;
        Button = 2131427463;
        Dashboard = 2131427490;
        Dashboard_Dialog = 2131427491;
        Dialog = 2131427511;
        DialogAlphaTheme = 2131427514;
        DialogCancel = 2131427515;
        DialogDVR = 2131427516;
        Dialog_NoMinHeight = 2131427512;
        DvrShareDialog = 2131427518;
        // These two leave TextView_Message_DateTime (2131427608) between them as a constant, so
        // the three consecutive numbers mix both kinds of field.
        TextView_Message = 2131427607;
        TextView_Message_Unread = 2131427609;
        // Last of the thirteen assignments; a new blank final needs its own line here, and a
        // second assignment to a field already set here would not compile.
        Widget_Switch = 2131427695;
    }
}
