/*
 * Catalogue of gamification achievements keyed by a numeric id. Each entry carries a title, an
 * icon, a points value, a highlight flag, info and action string resources, and a
 * GamificationAction. A caller resolves an id from elsewhere with fromId and then runs
 * getAction().perform(activity) to send the user to the step that earns the achievement. Titles
 * are resolved from string resources while the enum class initializes, so that is the only moment
 * MainApplication.getContext() is consulted for them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public enum GamificationAchievement {

    /**
     * Argument order for the eight-argument form is id, title resource, action, points, icon
     * resource, highlighted, info resource, action resource. Points and icon are both int and sit
     * next to each other, so swapping them still compiles.
     */
    ADD_CAR(
        1,
        StringRes.gamification_achievement_add_car,
        new AddCarAction(),
        2,
        DrawableRes.ic_gamification_car_added, true,
        StringRes.gamification_achievement_add_car_info,
        StringRes.gamification_achievement_add_car_action
    ),

    OC_CALCULATION(
        2,
        StringRes.gamification_achievement_oc_calculation,
        new OcCalculationAction(),
        5,
        DrawableRes.ic_gamification_oc,
        true,
        StringRes.gamification_achievement_oc_calculation_info,
        StringRes.gamification_achievement_oc_calculation_action
    ),

    CAR_INSPECTION(
        3,
        StringRes.gamification_achievement_car_inspection,
        new CarInspectionAction(),
        3,
        DrawableRes.ic_gamification_car_review,
        true,
        StringRes.gamification_achievement_car_inspection_info,
        StringRes.gamification_achievement_car_inspection_action
    ),

    CAR_INSURANCE(
        4,
        StringRes.gamification_achievement_car_insurance,
        new CarInsuranceAction(),
        4,
        DrawableRes.ic_gamification_safe_driving,
        true,
        StringRes.gamification_achievement_car_insurance_info,
        StringRes.gamification_achievement_car_insurance_action
    ),

    ADD_VITAY(
        5,
        StringRes.gamification_achievement_add_vitay,
        new AddVitayAction(),
        6,
        DrawableRes.ic_gamification_vitay,
        true,
        StringRes.gamification_achievement_add_vitay_info,
        StringRes.gamification_achievement_add_vitay_action
    ),

    CREATE_ACCOUNT(
        6,
        StringRes.gamification_achievement_create_account,
        new CreateAccountAction(),
        1,
        DrawableRes.ic_gamification_profile,
        true,
        StringRes.gamification_achievement_create_account_info,
        StringRes.gamification_achievement_create_account_action
    ),

    /**
     * Seven arguments and no points, so this entry and every later one except UNKNOWN gets the
     * default of 100000 points.
     */
    RECOMMENDATION(
        7,
        StringRes.gamification_achievement_recommendation,
        new RecommendationAction(),
        DrawableRes.ic_gamification_recommend,
        false,
        StringRes.gamification_achievement_recommendation_info,
        StringRes.gamification_achievement_recommendation_action
    ),

    FIRST_AID_COURSE(
        15,
        StringRes.gamification_achievement_first_aid_course,
        new FirstAidCourseAction(),
        DrawableRes.ic_gamification_help,
        true,
        StringRes.gamification_achievement_first_aid_course_info,
        StringRes.gamification_achievement_first_aid_course_action
    ),

    SECTION_FINISH(16,
        StringRes.gamification_achievement_section_finish,
        new SectionFinishAction(),
        DrawableRes.ic_gamification_section,
        false,
        StringRes.gamification_achievement_section_finish_info,
        StringRes.gamification_achievement_section_finish_action
    ),

    /**
     * Ids are not contiguous: 8 to 14 and 17 are absent, so fromId(17) yields UNKNOWN.
     */
    KILOMETERS_PROMOTION(18,
            StringRes.gamification_achievement_kilometers_promotion,
            new KilometersPromotionAction(),
            DrawableRes.ic_gamification_promotion,
            false,
            StringRes.gamification_achievement_kilometers_promotion_info,
            StringRes.gamification_achievement_kilometers_promotion_action
    ),

    SAFE_PASSAGE(
            19,
            StringRes.gamification_achievement_safe_passage,
            new SafePassageAction(),
            DrawableRes.ic_gamification_safe_passage,
            false,
            StringRes.gamification_achievement_safe_passage_info,
            StringRes.gamification_achievement_safe_passage_action
    ),

    /**
     * Fallback for unmatched ids. Its action is null, its title is empty, and its resources are 0,
     * so callers must check for a null action before calling perform.
     */
    UNKNOWN(-666);

    /**
     * Server-side id matched by fromId. It is a long, so int ids widen cleanly.
     */
    final long id;
    /**
     * Already-resolved text rather than a resource id. It keeps whatever locale was active when
     * the enum was first loaded.
     */
    final String title;
    final GamificationAction action;
    final int iconRes;
    /**
     * Explicit values run 1 to 6 here, for example CREATE_ACCOUNT has 1 and OC_CALCULATION has 5.
     * Entries without an explicit value get 100000.
     */
    final int points;
    final boolean highlighted;
    /**
     * String resource ids, left as ids so the caller resolves them at display time, unlike title.
     */
    final int infoRes;
    final int actionRes;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public GamificationAction getAction() {
        return action;
    }

    public int getActionRes() {
        return actionRes;
    }

    public int getInfoRes() {
        return infoRes;
    }

    /**
     * Used only by UNKNOWN. It needs no context, so no resource lookup happens for it.
     */
    GamificationAchievement(long id) {
        this.id = id;
        this.title = "";
        this.action = null;
        this.iconRes = 0;
        this.points = 100000;
        this.highlighted = false;
        this.actionRes = 0;
        this.infoRes = 0;
    }

    /**
     * Delegates nothing and hard-codes 100000 points, so it assigns the same fields as the
     * eight-argument form.
     */
    GamificationAchievement(long id, int titleRes, GamificationAction action, int iconRes, boolean highlighted, int infoRes, int actionRes) {
        this.id = id;
        // Runs during enum class initialization. A failure here, such as the context not being
        // ready, would fail the whole enum's loading.
        this.title = MainApplication.getContext().getResources().getString(titleRes);
        this.action = action;
        this.iconRes = iconRes;
        this.points = 100000;
        this.highlighted = highlighted;
        this.infoRes = infoRes;
        this.actionRes = actionRes;
    }

    GamificationAchievement(long id, int titleRes, GamificationAction action, int points, int iconRes, boolean highlighted, int infoRes, int actionRes) {
        this.id = id;
        this.title = MainApplication.getContext().getResources().getString(titleRes);
        this.action = action;
        this.iconRes = iconRes;
        this.points = points;
        this.highlighted = highlighted;
        this.infoRes = infoRes;
        this.actionRes = actionRes;
    }

    /**
     * Linear scan in declaration order. For example, fromId(15) returns FIRST_AID_COURSE, and
     * fromId(8) or fromId(-666) returns UNKNOWN.
     */
    public static GamificationAchievement fromId(long id) {
        for (GamificationAchievement gamificationAchievement : GamificationAchievement.values()) {
            if (gamificationAchievement.getId() == id) {
                return gamificationAchievement;
            }
        }

        return UNKNOWN;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public int getPoints() {
        return points;
    }
}
