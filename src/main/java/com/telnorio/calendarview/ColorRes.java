/*
 * Holds named int identifiers as public static final fields of a final class, with no methods or
 * instance state. Most values are written inline, while six (white, black and the day-related
 * ones) are declared blank and filled in by the static initializer. Callers read a field by name,
 * and the class does no lookup, validation or mapping of its own, so any meaning a value carries
 * is decided where it is consumed.
 */
package com.telnorio.calendarview;

/**
 * Declared final so it cannot be extended; it has no instance fields, so every use goes through
 * the static fields.
 */
public final class ColorRes {
    /**
     * An inline constant expression makes this a compile-time constant, so javac copies the
     * literal into each class that reads it; a changed value here reaches those classes only after
     * they are recompiled too.
     */
    public static final int abc_search_url_text_normal = 2131623937;
    public static final int abc_search_url_text_pressed = 2131623938;
    public static final int abc_search_url_text_selected = 2131623939;
    public static final int abc_input_method_navigation_guard = 2131623936;
    public static final int accent_material_dark = 2131623940;
    public static final int accent_material_light = 2131623941;
    public static final int background_floating_material_dark = 2131623949;
    public static final int background_floating_material_light = 2131623950;
    public static final int background_material_dark = 2131623951;
    public static final int background_material_light = 2131623952;
    public static final int bright_foreground_disabled_material_dark = 2131623956;
    public static final int bright_foreground_disabled_material_light = 2131623957;
    public static final int bright_foreground_inverse_material_dark = 2131623958;
    public static final int bright_foreground_inverse_material_light = 2131623959;
    public static final int bright_foreground_material_dark = 2131623960;
    public static final int bright_foreground_material_light = 2131623961;
    public static final int button_material_dark = 2131623973;
    public static final int button_material_light = 2131623974;
    public static final int dim_foreground_disabled_material_dark = 2131624028;
    public static final int dim_foreground_disabled_material_light = 2131624029;
    public static final int dim_foreground_material_dark = 2131624030;
    public static final int dim_foreground_material_light = 2131624031;
    public static final int highlighted_text_material_dark = 2131624045;
    public static final int highlighted_text_material_light = 2131624046;
    public static final int hint_foreground_material_dark = 2131624047;
    public static final int hint_foreground_material_light = 2131624048;
    public static final int link_text_material_dark = 2131624053;
    public static final int link_text_material_light = 2131624054;
    public static final int primary_dark_material_dark = 2131624077;
    public static final int primary_dark_material_light = 2131624078;
    public static final int primary_material_dark = 2131624079;
    public static final int primary_material_light = 2131624080;
    public static final int primary_text_default_material_dark = 2131624081;
    public static final int primary_text_default_material_light = 2131624082;
    public static final int primary_text_disabled_material_dark = 2131624083;
    public static final int primary_text_disabled_material_light = 2131624084;
    public static final int ripple_material_dark = 2131624089;
    public static final int ripple_material_light = 2131624090;
    public static final int secondary_text_default_material_dark = 2131624091;
    public static final int secondary_text_default_material_light = 2131624092;
    public static final int secondary_text_disabled_material_dark = 2131624093;
    public static final int secondary_text_disabled_material_light = 2131624094;
    public static final int switch_thumb_normal_material_dark = 2131624109;
    public static final int switch_thumb_normal_material_light = 2131624110;
    /**
     * Declaration order doesn't follow numeric order: material_blue_grey_800 holds 2131624061,
     * below switch_thumb_normal_material_light just above at 2131624110, so no code may rely on
     * fields being sorted by value.
     */
    public static final int material_blue_grey_800 = 2131624061;
    public static final int material_blue_grey_900 = 2131624062;
    public static final int material_blue_grey_950 = 2131624063;
    public static final int abc_background_cache_hint_selector_material_dark = 2131624133;
    public static final int abc_background_cache_hint_selector_material_light = 2131624134;
    public static final int abc_primary_text_disable_only_material_dark = 2131624135;
    public static final int abc_primary_text_disable_only_material_light = 2131624136;
    public static final int abc_primary_text_material_dark = 2131624137;
    public static final int abc_primary_text_material_light = 2131624138;
    public static final int abc_search_url_text = 2131624139;
    public static final int abc_secondary_text_material_dark = 2131624140;
    public static final int abc_secondary_text_material_light = 2131624141;
    public static final int material_deep_teal_200 = 2131624064;
    public static final int material_deep_teal_500 = 2131624065;
    /**
     * Blank finals: the compiler requires each to be assigned exactly once, which the static block
     * below does, and a missing or second assignment fails to compile.
     */
    public static final int white;
    public static final int black;
    public static final int current_day_of_month;
    public static final int selected_day_background;
    public static final int day_disabled_background_color;
    public static final int day_disabled_text_color;

    static {
        // Because these values are assigned here rather than inline, they are not compile-time
        // constants: readers fetch them at run time, which first runs this block, and they cannot
        // serve as switch case labels or annotation values. None of the six reads another, so
        // their order here doesn't matter.
        black = 2131623955;
        current_day_of_month = 2131624006;
        day_disabled_background_color = 2131624015;
        day_disabled_text_color = 2131624016;
        selected_day_background = 2131624095;
        white = 2131624127;
    }
}
