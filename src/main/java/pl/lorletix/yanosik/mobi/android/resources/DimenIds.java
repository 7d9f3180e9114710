/*
 * Gives a fixed int value to each name in a flat list of public names, with no methods and no
 * instance state. Most fields are initialized inline with literals, so they are compile-time
 * constants that the compiler copies into each reading class; such a class must be recompiled to
 * see a changed value. Twelve fields are blank finals assigned in the static initializer at the
 * end instead: button_map_width, dimen_6dp, gamification_badge_width, sysinfo_height,
 * text_size_big, timeout_indicator_stroke and six poi_alert_* names. These are read from this
 * class at run time, and the first such read runs that initializer.
 */
package pl.lorletix.yanosik.mobi.android.resources;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so a public no-argument
 * one exists by default, yet an instance holds nothing because every field is static.
 */
public final class DimenIds {
    /**
     * The abc_* names are spread over several runs rather than one. This field holds 2131230791,
     * abc_action_bar_icon_vertical_padding_material just below holds 2131230822, and
     * abc_config_prefDialogWidth holds 2131230796. Values therefore do not follow name order and
     * should be used only through the field name.
     */
    public static final int abc_action_bar_default_height_material = 2131230791;
    public static final int abc_action_bar_default_padding_material = 2131230792;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131230822;
    public static final int abc_action_bar_progress_bar_size = 2131230793;
    public static final int abc_action_bar_stacked_max_height = 2131230823;
    public static final int abc_action_bar_stacked_tab_max_width = 2131230824;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230825;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131230826;
    public static final int abc_action_button_min_height_material = 2131230827;
    public static final int abc_action_button_min_width_material = 2131230828;
    public static final int abc_action_button_min_width_overflow_material = 2131230829;
    public static final int abc_config_prefDialogWidth = 2131230796;
    public static final int abc_control_inset_material = 2131230830;
    public static final int abc_control_padding_material = 2131230831;
    public static final int abc_dropdownitem_icon_width = 2131230832;
    public static final int abc_dropdownitem_text_padding_left = 2131230833;
    public static final int abc_dropdownitem_text_padding_right = 2131230834;
    public static final int abc_panel_menu_list_width = 2131230835;
    public static final int abc_search_view_preferred_width = 2131230836;
    public static final int abc_search_view_text_min_width = 2131230797;
    public static final int abc_text_size_body_1_material = 2131230837;
    public static final int abc_text_size_body_2_material = 2131230838;
    public static final int abc_text_size_button_material = 2131230839;
    public static final int abc_text_size_caption_material = 2131230840;
    public static final int abc_text_size_display_1_material = 2131230841;
    public static final int abc_text_size_display_2_material = 2131230842;
    public static final int abc_text_size_display_3_material = 2131230843;
    public static final int abc_text_size_display_4_material = 2131230844;
    public static final int abc_text_size_headline_material = 2131230845;
    public static final int abc_text_size_large_material = 2131230846;
    public static final int abc_text_size_medium_material = 2131230847;
    public static final int abc_text_size_menu_material = 2131230848;
    public static final int abc_text_size_small_material = 2131230849;
    public static final int abc_text_size_subhead_material = 2131230850;
    public static final int abc_text_size_subtitle_material_toolbar = 2131230794;
    public static final int abc_text_size_title_material = 2131230851;
    public static final int abc_text_size_title_material_toolbar = 2131230795;
    public static final int actionbar_size = 2131230852;
    /**
     * This is the lowest value in the class, 2131230720, and it opens a low run that reaches
     * coolspeedview_left_margin at 2131230790. Names from other runs are interleaved
     * alphabetically between its members.
     */
    public static final int activity_close_text_size = 2131230720;
    public static final int arrow_navi_margin = 2131230721;
    public static final int assistant = 2131230722;
    public static final int assistant_background = 2131230723;
    public static final int benefia_bar_discount_text_size = 2131230854;
    public static final int benefia_widget_desc_left_size = 2131230724;
    public static final int benefia_widget_desc_right_size = 2131230725;
    /**
     * The benefia_widget_* names are split between runs: this one holds 2131230819, while its
     * neighbour benefia_widget_progress_circle_size holds 2131230726.
     */
    public static final int benefia_widget_progress_circle_bar_size = 2131230819;
    public static final int benefia_widget_progress_circle_size = 2131230726;
    public static final int benefia_widget_progress_circle_summary_size = 2131230820;
    public static final int benefia_widget_title_size = 2131230727;
    public static final int bg_tooltip_padding_bottom = 2131230855;
    public static final int bg_tooltip_padding_left = 2131230856;
    public static final int bg_tooltip_padding_right = 2131230857;
    public static final int bg_tooltip_padding_top = 2131230858;
    public static final int bg_tooltip_pointer_padding_bottom = 2131230859;
    /**
     * Corner radius names come in four sets of four, and each set sits in a different run. The
     * bottomCorner_* set here spans 2131230860 to 2131230863, leftCorner_* spans 2131230811 to
     * 2131230814, rightCorner_* spans 2131230815 to 2131230818, and topCorner_* spans 2131230927
     * to 2131230930.
     */
    public static final int bottomCorner_bottomLeftRadius = 2131230860;
    public static final int bottomCorner_bottomRightRadius = 2131230861;
    public static final int bottomCorner_topLeftRadius = 2131230862;
    public static final int bottomCorner_topRightRadius = 2131230863;
    public static final int btn_bottom_margin = 2131230864;
    public static final int btn_left_image_margin = 2131230865;
    public static final int btn_left_image_margin_small = 2131230866;
    public static final int button_alert_navi_inform_button_height = 2131230728;
    public static final int button_alert_navi_inform_button_margin = 2131230729;
    public static final int button_guide_height = 2131230730;
    public static final int button_main_border_radius = 2131230867;
    public static final int button_main_border_size = 2131230868;
    public static final int button_map_corner_radius = 2131230869;
    public static final int button_map_height = 2131230731;
    /**
     * Blank final assigned 2131230732 in the static initializer, between button_map_height
     * (2131230731) and button_menu_width (2131230733). It is not a constant expression, so it
     * cannot be a switch case label or an annotation element value.
     */
    public static final int button_map_width;
    public static final int button_menu_width = 2131230733;
    public static final int button_zoom_map_height = 2131230734;
    public static final int button_zoom_map_margin = 2131230735;
    public static final int buttons_separator_width = 2131230870;
    public static final int calendarDayCellSize = 2131230871;
    public static final int calendarTitlePaddingBottom = 2131230872;
    public static final int calendarTitlePaddingTop = 2131230873;
    public static final int car_details_fuel_text_size = 2131230874;
    public static final int car_details_model_name_text_size = 2131230875;
    public static final int car_details_model_text_size = 2131230876;
    public static final int com_facebook_likeboxcountview_border_radius = 2131230877;
    public static final int com_facebook_likeboxcountview_border_width = 2131230878;
    public static final int com_facebook_likeboxcountview_caret_height = 2131230879;
    public static final int com_facebook_likeboxcountview_caret_width = 2131230880;
    public static final int com_facebook_likeboxcountview_text_padding = 2131230881;
    public static final int com_facebook_likeboxcountview_text_size = 2131230882;
    public static final int com_facebook_likeview_edge_padding = 2131230883;
    public static final int com_facebook_likeview_internal_padding = 2131230884;
    public static final int com_facebook_likeview_text_size = 2131230885;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131230886;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131230887;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131230888;
    public static final int com_facebook_share_button_compound_drawable_padding = 2131230889;
    public static final int com_facebook_share_button_padding_bottom = 2131230890;
    public static final int com_facebook_share_button_padding_left = 2131230891;
    public static final int com_facebook_share_button_padding_right = 2131230892;
    public static final int com_facebook_share_button_padding_top = 2131230893;
    public static final int com_facebook_share_button_text_size = 2131230894;
    public static final int com_facebook_tooltip_horizontal_padding = 2131230895;
    public static final int coolspeedview_left_margin = 2131230790;
    public static final int cornerRadius = 2131230896;
    public static final int cuk_offer_text_size = 2131230897;
    public static final int dateTitleTextSize = 2131230898;
    public static final int dayOfMonthImageMarginTop = 2131230899;
    public static final int dayOfMonthIndicatorSize = 2131230900;
    public static final int dayOfWeekTextSize = 2131230901;
    public static final int day_of_month_background_size = 2131230902;
    /**
     * The four dialog_fixed_* names form their own short run, 2131230798 to 2131230801.
     */
    public static final int dialog_fixed_height_major = 2131230798;
    public static final int dialog_fixed_height_minor = 2131230799;
    public static final int dialog_fixed_width_major = 2131230800;
    public static final int dialog_fixed_width_minor = 2131230801;
    public static final int dialog_track_chooser_height = 2131230905;
    public static final int dialog_track_width = 2131230906;
    public static final int dialog_width = 2131230907;
    /**
     * Blank final assigned 2131230737 in the static initializer. Whatever its name suggests, the
     * field holds 2131230737, not a length, so code must not use it directly as a size. No field
     * holds 2131230736, the value between button_zoom_map_margin (2131230735) and this one.
     */
    public static final int dimen_6dp;
    public static final int disabled_alpha_material_dark = 2131230908;
    public static final int disabled_alpha_material_light = 2131230909;
    public static final int dvr_panel_margin_top = 2131230738;
    public static final int dvr_panel_preview = 2131230739;
    public static final int dvr_panel_preview_land = 2131230740;
    public static final int dvr_panel_time = 2131230741;
    public static final int edit_text_noicon_height = 2131230910;
    public static final int gamification_achievement_size = 2131230742;
    /**
     * Blank final assigned 2131230911 in the static initializer, between edit_text_noicon_height
     * (2131230910) and gamification_ranking_highlighted_text_size (2131230912).
     */
    public static final int gamification_badge_width;
    public static final int gamification_ranking_highlighted_text_size = 2131230912;
    public static final int gamification_ranking_image_size = 2131230913;
    public static final int gamification_ranking_image_size_details = 2131230914;
    public static final int gamification_ranking_row_size = 2131230915;
    public static final int informbuttons_port_margin = 2131230743;
    public static final int leftCorner_bottomLeftRadius = 2131230811;
    public static final int leftCorner_bottomRightRadius = 2131230812;
    public static final int leftCorner_topLeftRadius = 2131230813;
    public static final int leftCorner_topRightRadius = 2131230814;
    public static final int map_menu_button = 2131230744;
    public static final int map_speed_height = 2131230745;
    public static final int map_speed_text_navi = 2131230746;
    public static final int map_speed_text_online = 2131230747;
    public static final int menu_main_extra_data_text_size = 2131230748;
    public static final int menu_main_header_text_size = 2131230749;
    public static final int menu_main_image_margin = 2131230750;
    public static final int menu_main_text_size = 2131230751;
    public static final int menu_map_width = 2131230916;
    public static final int minDayCellHeight = 2131230917;
    public static final int navi_button_height = 2131230753;
    public static final int navi_button_padding = 2131230754;
    public static final int navi_button_width = 2131230755;
    public static final int padding = 2131230918;
    /**
     * The poi_alert_* names mix inline values with static-initializer values. This one is inline
     * at 2131230802, the next two are assigned 2131230803 and 2131230804 in the static block, and
     * poi_alert_map_buttons_height resumes inline at 2131230805.
     */
    public static final int poi_alert_background_button_height = 2131230802;
    public static final int poi_alert_background_button_width;
    public static final int poi_alert_map_button_background_height;
    /**
     * This blank final and poi_alert_map_button_width get 2131230756 and 2131230757 in the static
     * initializer. These values come from the low run, between navi_button_width (2131230755) and
     * poibutton_image_margin (2131230758), far from the 2131230802 to 2131230809 range of the
     * other poi_alert_* names.
     */
    public static final int poi_alert_map_button_height;
    public static final int poi_alert_map_button_width;
    public static final int poi_alert_map_buttons_height = 2131230805;
    public static final int poi_alert_map_buttons_margin = 2131230806;
    public static final int poi_alert_map_image_height = 2131230807;
    /**
     * These two blank finals get 2131230808 and 2131230809, which close the poi_alert run. No
     * field here holds 2131230810, and the leftCorner_* set picks up at 2131230811.
     */
    public static final int poi_alert_map_top_bar_height;
    public static final int poi_alert_map_top_bar_padding;
    public static final int poibutton_image_margin = 2131230758;
    public static final int preferences_bluetooth_demo_button_width = 2131230759;
    public static final int progressbar_rounded_dimen = 2131230919;
    public static final int progressbar_rounded_margin_dimen = 2131230920;
    public static final int rightCorner_bottomLeftRadius = 2131230815;
    public static final int rightCorner_bottomRightRadius = 2131230816;
    public static final int rightCorner_topLeftRadius = 2131230817;
    public static final int rightCorner_topRightRadius = 2131230818;
    public static final int section_poi_dialog_description = 2131230921;
    public static final int section_poi_dialog_description_extra = 2131230922;
    public static final int settings_list_item_height = 2131230760;
    public static final int shadow_width = 2131230923;
    public static final int sideMargin = 2131230924;
    public static final int signboard_icon = 2131230761;
    public static final int signboard_text_size = 2131230762;
    public static final int signboard_text_size_big = 2131230763;
    public static final int signboard_text_size_small = 2131230764;
    public static final int spb_default_stroke_separator_length = 2131230925;
    public static final int spb_default_stroke_width = 2131230926;
    public static final int speedview_height = 2131230765;
    public static final int speedview_width = 2131230766;
    public static final int summary_buttton_text_size = 2131230767;
    public static final int summary_gamification_point_plus_size = 2131230768;
    public static final int summary_gamification_point_size = 2131230769;
    public static final int summary_gamification_point_size_suffix = 2131230770;
    public static final int summary_gamification_thanks_caption_size = 2131230771;
    public static final int summary_gamification_thanks_size = 2131230772;
    public static final int summary_gamification_title_size = 2131230773;
    public static final int summary_points_top_margin = 2131230774;
    public static final int sysinfo_buttons_width = 2131230775;
    public static final int sysinfo_diode_size = 2131230776;
    /**
     * Blank final assigned 2131230777 in the static initializer, between sysinfo_diode_size
     * (2131230776) and sysinfo_left_margin (2131230778).
     */
    public static final int sysinfo_height;
    public static final int sysinfo_left_margin = 2131230778;
    public static final int sysinfo_menu_height = 2131230779;
    public static final int sysinfo_right_margin = 2131230780;
    public static final int sysinfo_tabmenu_height = 2131230781;
    public static final int sysinfo_text_size = 2131230782;
    public static final int text_size = 2131230783;
    /**
     * Blank final assigned 2131230784 in the static initializer, between text_size (2131230783)
     * and text_size_poi (2131230785).
     */
    public static final int text_size_big;
    public static final int text_size_poi = 2131230785;
    public static final int text_size_small = 2131230786;
    /**
     * Blank final assigned 2131230787 in the static initializer, between text_size_small
     * (2131230786) and widgets_width (2131230788).
     */
    public static final int timeout_indicator_stroke;
    public static final int topCorner_bottomLeftRadius = 2131230927;
    public static final int topCorner_bottomRightRadius = 2131230928;
    public static final int topCorner_topLeftRadius = 2131230929;
    public static final int topCorner_topRightRadius = 2131230930;
    public static final int underline_height = 2131230931;
    public static final int underline_weight = 2131230932;
    public static final int weekTitlePaddingBottom = 2131230933;
    public static final int weekTitlePaddingTop = 2131230934;
    /**
     * Highest value in the class, 2131230935, at the top of the range that starts with
     * abc_action_bar_icon_vertical_padding_material at 2131230822.
     */
    public static final int widgets_single_height = 2131230935;
    public static final int widgets_width = 2131230788;
    /**
     * zoom_buttons_margin holds 2131230789, one below coolspeedview_left_margin at 2131230790.
     * That field sorts earlier by name but ends the low run.
     */
    public static final int zoom_buttons_margin = 2131230789;

    static {
        // Runs once at class initialization and assigns each of the twelve blank finals exactly
        // once. Removing an assignment is a compile error, since a static blank final must be
        // definitely assigned. Giving one of these fields an inline literal makes it a constant
        // that reading classes copy at compile time. Reading only inline fields never runs this
        // block, because those values are already copied into the reader.
        button_map_width = 2131230732;
        dimen_6dp = 2131230737;
        gamification_badge_width = 2131230911;
        poi_alert_background_button_width = 2131230803;
        poi_alert_map_button_background_height = 2131230804;
        poi_alert_map_button_height = 2131230756;
        poi_alert_map_button_width = 2131230757;
        poi_alert_map_top_bar_height = 2131230808;
        poi_alert_map_top_bar_padding = 2131230809;
        sysinfo_height = 2131230777;
        text_size_big = 2131230784;
        timeout_indicator_stroke = 2131230787;
    }
}
