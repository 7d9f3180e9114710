/*
 * Gives a fixed int value to each name in a flat list of public names. The class has no methods
 * and no instance state. Most fields are initialized inline with literals, which makes them
 * compile-time constants: the compiler copies their values into each class that reads them, so a
 * changed value reaches those classes only when they are recompiled. Five fields are blank finals
 * filled in by the static initializer at the end instead: dialog_background_gray,
 * diode_red_start_color, obd_gray_darker, red_background and widget_text_black. These five are
 * read from this class at run time, and the first such read triggers its initialization.
 */
package pl.lorletix.yanosik.mobi.android.resources;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries nothing, because every field is static.
 */
public final class ColorIds {
    /**
     * These first two names take values from a separate high run, 2131624133 up to 2131624143. So
     * do abc_primary_text_*, abc_search_url_text, abc_secondary_text_* and
     * common_signin_btn_text_dark/light. Values are therefore not in name order across the class,
     * and nothing should assume that a later name has a higher value.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131624133;
    public static final int abc_background_cache_hint_selector_material_light = 2131624134;
    /**
     * The main run starts here at 2131623936, the lowest value in the class. It mostly climbs by
     * one per name in alphabetical order, stepping over names that belong to the high run:
     * abc_search_url_text_normal comes next with 2131623937.
     */
    public static final int abc_input_method_navigation_guard = 2131623936;
    public static final int abc_primary_text_disable_only_material_dark = 2131624135;
    public static final int abc_primary_text_disable_only_material_light = 2131624136;
    public static final int abc_primary_text_material_dark = 2131624137;
    public static final int abc_primary_text_material_light = 2131624138;
    public static final int abc_search_url_text = 2131624139;
    public static final int abc_search_url_text_normal = 2131623937;
    public static final int abc_search_url_text_pressed = 2131623938;
    public static final int abc_search_url_text_selected = 2131623939;
    public static final int abc_secondary_text_material_dark = 2131624140;
    public static final int abc_secondary_text_material_light = 2131624141;
    /**
     * Names that differ only by a _dark or _light suffix sit on consecutive values, such as
     * 2131623940 and 2131623941 here. Nothing in the class links the two, so code that picks a
     * variant must choose the field by name rather than by adding one.
     */
    public static final int accent_material_dark = 2131623940;
    public static final int accent_material_light = 2131623941;
    /**
     * The _start, _end and _alpha names are separate entries with their own values, here
     * 2131623942 through 2131623945. A start and its end are plain neighbours, not a grouped type.
     */
    public static final int activity_background_end_color = 2131623942;
    public static final int activity_background_end_color_alpha = 2131623943;
    public static final int activity_background_start_color = 2131623944;
    public static final int activity_background_start_color_alpha = 2131623945;
    public static final int background_activity_border_color = 2131623946;
    public static final int background_activity_color = 2131623947;
    public static final int background_color = 2131623948;
    public static final int background_floating_material_dark = 2131623949;
    public static final int background_floating_material_light = 2131623950;
    public static final int background_material_dark = 2131623951;
    public static final int background_material_light = 2131623952;
    public static final int background_view_border_color = 2131623953;
    public static final int background_view_color = 2131623954;
    public static final int black = 2131623955;
    public static final int bright_foreground_disabled_material_dark = 2131623956;
    public static final int bright_foreground_disabled_material_light = 2131623957;
    public static final int bright_foreground_inverse_material_dark = 2131623958;
    public static final int bright_foreground_inverse_material_light = 2131623959;
    public static final int bright_foreground_material_dark = 2131623960;
    public static final int bright_foreground_material_light = 2131623961;
    public static final int button_background = 2131623962;
    public static final int button_background_alpha = 2131623963;
    public static final int button_background_disabled = 2131623964;
    public static final int button_background_pressed = 2131623965;
    public static final int button_background_pressed_alpha = 2131623966;
    public static final int button_cancel_end = 2131623967;
    public static final int button_cancel_start = 2131623968;
    public static final int button_map_border_inside_color = 2131623969;
    public static final int button_map_border_outside_color = 2131623970;
    public static final int button_map_color = 2131623971;
    public static final int button_map_pressed_color = 2131623972;
    public static final int button_material_dark = 2131623973;
    public static final int button_material_light = 2131623974;
    public static final int button_text_color = 2131623975;
    public static final int button_text_shadow_color = 2131623976;
    /**
     * The com_facebook_* names form one contiguous stretch inside the main run, from 2131623977 to
     * 2131623989.
     */
    public static final int com_facebook_blue = 2131623977;
    public static final int com_facebook_button_background_color = 2131623978;
    public static final int com_facebook_button_background_color_disabled = 2131623979;
    public static final int com_facebook_button_background_color_pressed = 2131623980;
    public static final int com_facebook_button_like_background_color_selected = 2131623981;
    public static final int com_facebook_button_login_silver_background_color = 2131623982;
    public static final int com_facebook_button_login_silver_background_color_pressed = 2131623983;
    public static final int com_facebook_button_send_background_color = 2131623984;
    public static final int com_facebook_button_send_background_color_pressed = 2131623985;
    public static final int com_facebook_likeboxcountview_border_color = 2131623986;
    public static final int com_facebook_likeboxcountview_text_color = 2131623987;
    public static final int com_facebook_likeview_text_color = 2131623988;
    public static final int com_facebook_share_button_text_color = 2131623989;
    public static final int common_action_bar_splitter = 2131623990;
    public static final int common_signin_btn_dark_text_default = 2131623991;
    public static final int common_signin_btn_dark_text_disabled = 2131623992;
    public static final int common_signin_btn_dark_text_focused = 2131623993;
    public static final int common_signin_btn_dark_text_pressed = 2131623994;
    public static final int common_signin_btn_default_background = 2131623995;
    public static final int common_signin_btn_light_text_default = 2131623996;
    public static final int common_signin_btn_light_text_disabled = 2131623997;
    public static final int common_signin_btn_light_text_focused = 2131623998;
    public static final int common_signin_btn_light_text_pressed = 2131623999;
    public static final int common_signin_btn_text_dark = 2131624142;
    public static final int common_signin_btn_text_light = 2131624143;
    public static final int controls_border_color = 2131624000;
    public static final int controls_border_shadow_color = 2131624001;
    public static final int controls_gradient_end_color = 2131624002;
    public static final int controls_gradient_start_color = 2131624003;
    public static final int controls_text_color = 2131624004;
    public static final int controls_text_color_hint = 2131624005;
    public static final int current_day_of_month = 2131624006;
    public static final int dashboard_benefia_gray_dark = 2131624007;
    public static final int dashboard_benefia_gray_dark_text = 2131624008;
    public static final int dashboard_gray = 2131624009;
    public static final int dashboard_gray_darker = 2131624010;
    public static final int dashboard_green = 2131624011;
    public static final int dashboard_widget_fill = 2131624012;
    public static final int dashboard_widget_stroke_normal = 2131624013;
    public static final int dashboard_widget_stroke_pressed = 2131624014;
    public static final int day_disabled_background_color = 2131624015;
    /**
     * After this 2131624016 the next value in the class is 2131624020, on
     * dialog_alpha2_background, and no field here holds 2131624017 to 2131624019. This is a
     * further reason never to derive a value from a neighbour by arithmetic.
     */
    public static final int day_disabled_text_color = 2131624016;
    public static final int dialog_alpha2_background = 2131624020;
    public static final int dialog_alpha_background = 2131624021;
    public static final int dialog_background = 2131624022;
    /**
     * This blank final gets 2131624023 in the static initializer, which slots it between
     * dialog_background at 2131624022 and dialog_background_pressed at 2131624024. It is not a
     * constant expression, so unlike its inline neighbours it cannot serve as a switch case label
     * or an annotation element value.
     */
    public static final int dialog_background_gray;
    public static final int dialog_background_pressed = 2131624024;
    public static final int dialog_background_pressed_alpha = 2131624025;
    public static final int dialog_section_description = 2131624026;
    public static final int dialog_section_description_extra = 2131624027;
    public static final int dim_foreground_disabled_material_dark = 2131624028;
    public static final int dim_foreground_disabled_material_light = 2131624029;
    public static final int dim_foreground_material_dark = 2131624030;
    public static final int dim_foreground_material_light = 2131624031;
    public static final int diode_blue_end_alpha_2_color = 2131624032;
    public static final int diode_blue_end_alpha_color = 2131624033;
    public static final int diode_blue_end_color = 2131624034;
    public static final int diode_blue_start_color = 2131624035;
    public static final int diode_green_end_alpha_2_color = 2131624036;
    public static final int diode_green_end_alpha_color = 2131624037;
    public static final int diode_green_end_color = 2131624038;
    public static final int diode_green_start_color = 2131624039;
    public static final int diode_red_end_alpha_color = 2131624040;
    public static final int diode_red_end_color = 2131624041;
    /**
     * Also a blank final. Its value 2131624042 is assigned in the static initializer and fits
     * between diode_red_end_color (2131624041) and gamification_ticket_hint_color (2131624043).
     */
    public static final int diode_red_start_color;
    public static final int gamification_ticket_hint_color = 2131624043;
    public static final int green_background = 2131624044;
    public static final int highlighted_text_material_dark = 2131624045;
    public static final int highlighted_text_material_light = 2131624046;
    public static final int hint_foreground_material_dark = 2131624047;
    public static final int hint_foreground_material_light = 2131624048;
    public static final int hint_gray = 2131624049;
    public static final int info_bar_dark_gray = 2131624050;
    public static final int info_bar_gray = 2131624051;
    public static final int light_gray = 2131624052;
    public static final int link_text_material_dark = 2131624053;
    public static final int link_text_material_light = 2131624054;
    public static final int map_inform_bar_end_color = 2131624055;
    public static final int map_inform_bar_start_color = 2131624056;
    public static final int map_inform_end_color = 2131624057;
    public static final int map_inform_start_color = 2131624058;
    public static final int map_navi_circle_end_color = 2131624059;
    public static final int map_navi_circle_start_color = 2131624060;
    public static final int material_blue_grey_800 = 2131624061;
    public static final int material_blue_grey_900 = 2131624062;
    public static final int material_blue_grey_950 = 2131624063;
    public static final int material_deep_teal_200 = 2131624064;
    public static final int material_deep_teal_500 = 2131624065;
    public static final int menu_background = 2131624066;
    public static final int menu_group_background = 2131624067;
    public static final int menu_group_margin_background = 2131624068;
    public static final int obd_gray = 2131624069;
    /**
     * Blank final set to 2131624070 in the static initializer, between obd_gray and obd_white.
     */
    public static final int obd_gray_darker;
    public static final int obd_white = 2131624071;
    public static final int poi_buttons_end_color = 2131624072;
    public static final int poi_buttons_separator_dark = 2131624073;
    public static final int poi_buttons_separator_light = 2131624074;
    public static final int poi_buttons_start_color = 2131624075;
    public static final int poi_buttons_text_color = 2131624076;
    public static final int primary_dark_material_dark = 2131624077;
    public static final int primary_dark_material_light = 2131624078;
    public static final int primary_material_dark = 2131624079;
    public static final int primary_material_light = 2131624080;
    public static final int primary_text_default_material_dark = 2131624081;
    public static final int primary_text_default_material_light = 2131624082;
    public static final int primary_text_disabled_material_dark = 2131624083;
    public static final int primary_text_disabled_material_light = 2131624084;
    public static final int progress_border_gray = 2131624085;
    public static final int progress_marks_gray_light = 2131624086;
    public static final int progress_marks_widget_gray_light = 2131624087;
    /**
     * Blank final set to 2131624088 in the static initializer, between
     * progress_marks_widget_gray_light and ripple_material_dark.
     */
    public static final int red_background;
    public static final int ripple_material_dark = 2131624089;
    public static final int ripple_material_light = 2131624090;
    public static final int secondary_text_default_material_dark = 2131624091;
    public static final int secondary_text_default_material_light = 2131624092;
    public static final int secondary_text_disabled_material_dark = 2131624093;
    public static final int secondary_text_disabled_material_light = 2131624094;
    public static final int selected_day_background = 2131624095;
    public static final int separator_alpha_color = 2131624096;
    public static final int separator_color = 2131624097;
    public static final int signboard_message_color = 2131624098;
    public static final int signboard_title_background_color = 2131624099;
    public static final int signboard_title_button_color = 2131624100;
    public static final int skin_gradient_end = 2131624101;
    public static final int skin_gradient_start = 2131624102;
    public static final int small_button_background_color = 2131624103;
    public static final int small_button_border_color = 2131624104;
    public static final int small_button_pressed_background_color = 2131624105;
    public static final int small_button_text_color = 2131624106;
    public static final int small_button_text_shadow_color = 2131624107;
    public static final int spb_default_color = 2131624108;
    public static final int switch_thumb_normal_material_dark = 2131624109;
    public static final int switch_thumb_normal_material_light = 2131624110;
    public static final int sys_info_main_end_color = 2131624111;
    public static final int sys_info_main_start_color = 2131624112;
    public static final int sys_info_map_end_color = 2131624113;
    public static final int sys_info_map_start_color = 2131624114;
    public static final int text_color = 2131624115;
    public static final int text_menu_item_color = 2131624116;
    public static final int text_shadow_color = 2131624117;
    public static final int text_small_color = 2131624118;
    /**
     * The main run jumps here from text_small_color at 2131624118 to 2131624127, so no field holds
     * 2131624119 to 2131624126.
     */
    public static final int white = 2131624127;
    public static final int widget_gray = 2131624128;
    public static final int widget_gray_background = 2131624129;
    public static final int widget_gray_background_light = 2131624130;
    /**
     * Blank final set to 2131624131 in the static initializer, between
     * widget_gray_background_light and yellow_gamification.
     */
    public static final int widget_text_black;
    /**
     * Last field of the main run, at 2131624132. The high run continues from 2131624133 with the
     * abc_background_cache_hint_selector_* names at the top of the class.
     */
    public static final int yellow_gamification = 2131624132;

    static {
        // Runs once, when the class is initialized, and assigns each of the five blank finals
        // exactly once. Deleting any assignment is a compile error, because a static blank final
        // must be definitely assigned. Moving a value inline turns the field into a constant that
        // readers then copy at compile time. Reading only inline fields never triggers this block,
        // since their values are already copied into the reader.
        dialog_background_gray = 2131624023;
        diode_red_start_color = 2131624042;
        obd_gray_darker = 2131624070;
        red_background = 2131624088;
        widget_text_black = 2131624131;
    }
}
