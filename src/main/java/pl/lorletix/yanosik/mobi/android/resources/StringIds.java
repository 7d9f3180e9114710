/*
 * Holds seven int ids that use 2131558400 to 2131558406 once each. recommend_recommends and
 * thanks_label are set in the static block and read at run time; the rest are inline compile-time
 * constants.
 */
package pl.lorletix.yanosik.mobi.android.resources;

public final class StringIds {
    public static final int vitay_points = 2131558406;
    public static final int gamification_section_poi = 2131558404;
    public static final int gamification_section_poi_ticket_left = 2131558405;
    public static final int recommend_recommends;
    public static final int thanks_label;
    public static final int autostop_people_count_template = 2131558402;
    public static final int cuk_remind_nearly_outdated = 2131558403;

    static {
       recommend_recommends = 2131558400;
       thanks_label = 2131558401;
    }
}
