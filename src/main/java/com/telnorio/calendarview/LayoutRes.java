/*
 * Holds named int identifiers as public static final fields, most assigned inline.
 * material_calendar_with_title alone is declared blank and set in the static initializer, which
 * changes how other classes compile against it. The class has no methods or state beyond these
 * fields.
 */
package com.telnorio.calendarview;

public final class LayoutRes {
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_list_menu_item_icon = 2130903052;
    public static final int abc_list_menu_item_radio = 2130903054;
    public static final int abc_expanded_menu_layout = 2130903050;
    public static final int abc_list_menu_item_layout = 2130903053;
    public static final int abc_list_menu_item_checkbox = 2130903051;
    public static final int abc_popup_menu_item_layout = 2130903055;
    public static final int abc_screen_content_include = 2130903056;
    public static final int abc_screen_toolbar = 2130903059;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903049;
    public static final int abc_simple_dropdown_hint = 2130903062;
    public static final int abc_search_dropdown_item_icons_2line = 2130903060;
    public static final int abc_search_view = 2130903061;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_screen_simple = 2130903057;
    public static final int abc_screen_simple_overlay_action_mode = 2130903058;
    public static final int abc_activity_chooser_view_include = 2130903048;
    public static final int support_simple_spinner_dropdown_item = 2130903341;
    public static final int material_calendar_title = 2130903272;
    public static final int material_calendar_week_1 = 2130903273;
    public static final int material_calendar_week_2 = 2130903274;
    public static final int material_calendar_week_3 = 2130903275;
    public static final int material_calendar_week_4 = 2130903276;
    public static final int material_calendar_week_5 = 2130903277;
    public static final int material_calendar_week_6 = 2130903278;
    public static final int material_calendar_weeks = 2130903279;
    /**
     * Unlike its neighbor below, this is not a compile-time constant, so its value is read at run
     * time and can't be a switch case label, even though 2130903280 sits between
     * material_calendar_weeks (2130903279) and material_calendar_without_title (2130903281).
     */
    public static final int material_calendar_with_title;
    public static final int material_calendar_without_title = 2130903281;

    static {
        // Sole assignment of the blank final above, run once when LayoutRes is first initialized;
        // omitting it or assigning twice is a compile error.
        material_calendar_with_title = 2130903280;
    }
}
