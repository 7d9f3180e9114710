/*
 * Holds named int identifiers as public static final fields of a final class, with no methods or
 * shared mutable state. Five fields (dateTitle, left_button, right_button, title_layout,
 * week_layout) are blank finals filled in by the static initializer, while the rest,
 * days_container included, are inline compile-time constants. Code elsewhere reads a field by
 * name; the class itself checks nothing.
 */
package com.telnorio.calendarview;

public final class ViewIds {
    /**
     * Inline constant: its literal is compiled into each class that reads it, so changing it
     * without recompiling those classes leaves them with the old number.
     */
    public static final int action_bar = 2131689564;
    public static final int action_bar_activity_content = 2131689472;
    public static final int action_bar_container = 2131689563;
    public static final int action_bar_root = 2131689559;
    public static final int action_bar_spinner = 2131689473;
    public static final int action_bar_subtitle = 2131689546;
    public static final int action_bar_title = 2131689545;
    public static final int action_context_bar = 2131689565;
    public static final int action_menu_divider = 2131689474;
    public static final int action_menu_presenter = 2131689475;
    public static final int action_mode_bar = 2131689561;
    public static final int action_mode_bar_stub = 2131689560;
    public static final int action_mode_close_button = 2131689547;
    public static final int activity_chooser_view_content = 2131689548;
    public static final int always = 2131689523;
    public static final int beginning = 2131689515;
    public static final int checkbox = 2131689556;
    public static final int collapseActionView = 2131689524;
    /**
     * dateTitle, like left_button, right_button, title_layout and week_layout, has no initializer
     * here; the static block supplies its single value.
     */
    public static final int dateTitle;
    /**
     * days_container, at 2131690721, continues the run the static block uses (2131690716 to
     * 2131690720) but, being inline, is a compile-time constant while those five are not.
     */
    public static final int days_container = 2131690721;
    public static final int decor_content_parent = 2131689562;
    public static final int default_activity_button = 2131689551;
    public static final int dialog = 2131689532;
    public static final int disableHome = 2131689486;
    public static final int dropdown = 2131689533;
    public static final int edit_query = 2131689566;
    public static final int end = 2131689516;
    public static final int expand_activities_button = 2131689549;
    public static final int expanded_menu = 2131689555;
    public static final int home = 2131689478;
    public static final int homeAsUp = 2131689487;
    public static final int icon = 2131689553;
    public static final int ifRoom = 2131689525;
    public static final int image = 2131689550;
    public static final int left_button;
    public static final int listMode = 2131689483;
    public static final int list_item = 2131689552;
    public static final int middle = 2131689517;
    public static final int never = 2131689526;
    public static final int none = 2131689488;
    public static final int normal = 2131689484;
    public static final int progress_circular = 2131689479;
    public static final int progress_horizontal = 2131689480;
    public static final int radio = 2131689558;
    public static final int right_button;
    public static final int search_badge = 2131689568;
    public static final int search_bar = 2131689567;
    public static final int search_button = 2131689569;
    public static final int search_close_btn = 2131689574;
    public static final int search_edit_frame = 2131689570;
    public static final int search_go_btn = 2131689576;
    public static final int search_mag_icon = 2131689571;
    public static final int search_plate = 2131689572;
    public static final int search_src_text = 2131689573;
    public static final int search_voice_btn = 2131689577;
    public static final int shortcut = 2131689557;
    public static final int showCustom = 2131689489;
    public static final int showHome = 2131689490;
    public static final int showTitle = 2131689491;
    public static final int split_action_bar = 2131689481;
    public static final int submit_area = 2131689575;
    public static final int tabMode = 2131689485;
    public static final int title = 2131689554;
    public static final int title_layout;
    public static final int up = 2131689482;
    public static final int useLogo = 2131689492;
    public static final int week_layout;
    public static final int withText = 2131689527;
    public static final int wrap_content = 2131689534;

    static {
        // Assigns the five blank finals once when ViewIds initializes; because they are not
        // compile-time constants, any class reading them triggers that initialization and can't
        // use them as switch case labels. left_button at 2131690716 is lowest, then dateTitle
        // 2131690717 and right_button 2131690718.
        dateTitle = 2131690717;
        left_button = 2131690716;
        right_button = 2131690718;
        title_layout = 2131690719;
        week_layout = 2131690720;
    }
}
