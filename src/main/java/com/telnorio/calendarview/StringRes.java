/*
 * Holds named int identifiers as public static final fields with no methods. Three day-related
 * fields are blank finals set in the static initializer; the rest are inline compile-time
 * constants whose literals are copied into any class that reads them, so edits here need those
 * readers recompiled.
 */
package com.telnorio.calendarview;

public final class StringRes {
    public static final int abc_action_bar_home_description = 2131165184;
    public static final int abc_action_bar_home_description_format = 2131165185;
    public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
    public static final int abc_action_bar_up_description = 2131165187;
    public static final int abc_action_menu_overflow_description = 2131165188;
    public static final int abc_action_mode_done = 2131165189;
    public static final int abc_activity_chooser_view_see_all = 2131165190;
    public static final int abc_activitychooserview_choose_application = 2131165191;
    public static final int abc_searchview_description_search = 2131165194;
    public static final int abc_searchview_description_query = 2131165193;
    public static final int abc_searchview_description_clear = 2131165192;
    public static final int abc_searchview_description_submit = 2131165195;
    public static final int abc_searchview_description_voice = 2131165196;
    public static final int abc_shareactionprovider_share_with_application = 2131165198;
    public static final int abc_shareactionprovider_share_with = 2131165197;
    public static final int abc_toolbar_collapse_description = 2131165912;
    /**
     * These three day-related fields stay blank here and receive their values in the static block,
     * so they are read at run time rather than inlined, and can't act as switch case labels or
     * annotation values.
     */
    public static final int day_of_month_container;
    public static final int day_of_month_text;
    public static final int day_of_week;
    /**
     * Values are not sorted by declaration order: roboto_thin is 2131166761 while roboto_bold
     * further down is 2131166743.
     */
    public static final int roboto_thin = 2131166761;
    public static final int roboto_thin_italic = 2131166762;
    public static final int roboto_light = 2131166752;
    public static final int roboto_light_italic = 2131166753;
    public static final int roboto_regular = 2131166756;
    public static final int roboto_italic = 2131166751;
    public static final int roboto_bold = 2131166743;
    public static final int roboto_bold_italic = 2131166744;
    public static final int roboto_black = 2131166741;
    public static final int roboto_black_italic = 2131166742;
    public static final int roboto_medium = 2131166754;
    public static final int roboto_medium_italic = 2131166755;
    public static final int roboto_condensed_regular = 2131166750;
    public static final int roboto_condensed_italic = 2131166747;
    public static final int roboto_condensed_bold_italic = 2131166746;
    public static final int roboto_condensed_bold = 2131166745;
    public static final int roboto_condensed_light_italic = 2131166749;
    public static final int roboto_condensed_light = 2131166748;
    public static final int roboto_slab_regular = 2131166759;
    public static final int roboto_slab_thin = 2131166760;
    public static final int roboto_slab_light = 2131166758;
    public static final int roboto_slab_bold = 2131166757;

    static {
        // Each blank final gets its one required assignment when StringRes is first initialized;
        // the three values run consecutively from 2131166144 to 2131166146, in the same order as
        // the fields are declared.
        day_of_month_container = 2131166144;
        day_of_month_text = 2131166145;
        day_of_week = 2131166146;
    }
}
