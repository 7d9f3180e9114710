/*
 * Maps each dashboard request type to a handler object and, in reverse, finds a type from an
 * activity class plus an optional extra type. Lookup walks values() in declaration order and
 * compares by reference, so the first matching constant wins and UNKNOWN is the fallback.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

/**
 * Typy akcji dashboardu wraz z obslugujacymi je akcjami.
 */
public enum DashboardRequestData {
    /**
     * Declaration order matters: findByClass returns the first constant whose handler matches.
     */
    UNKNOWN(new NoWidgetHandler()),
    GAMIFICATION_RANKING(new GamificationWidgetHandler()),
    CAR_SCAN(new CarDetailsWidgetHandler()),
    CUK(new CarAddDashboardAction()),
    CAR_MANAGE(new CarInfoDashboardAction()),
    ORLEN_VITAY(new OrlenDashboardAction()),
    BENEFIA(new BenefiaDashboardAction()),
    CUK_RESULT(new CarDetailsDashboardAction()),
    OBD_PAIR(new StatisticsDashboardAction());

    /**
     * Fixed per constant when the enum is loaded, so every getHandler call returns the same
     * instance and any state kept in a handler is shared by all callers.
     */
    private final DashboardAction handler;

    DashboardRequestData(DashboardAction handler) {
        this.handler = handler;
    }

    public DashboardAction getHandler() {
        return this.handler;
    }

    /**
     * Wyszukiwanie typu na podstawie przekazywanej klasy aktywnosci i
     * opcjonalnego typu dodatkowego.
     *
     * @param aClass klasa aktywnosci dla ktorej znajdz typ
     * @param extraType typ dodatkowy lub null
     * @return znaleziony typ lub {@link DashboardRequestData#UNKNOWN} gdy nie
     *         znajdzie.
     */
    public static DashboardRequestData findByClass(Class<?> aClass, Enum extraType) {
        // With no extra type only the class is compared, so a handler that has an extra type can
        // still match. If two constants' handlers share a class, the one declared first is
        // returned.
        if (extraType == null) {
            for (DashboardRequestData widget : values()) {
                // Classes are compared by identity. A null aClass matches UNKNOWN, whose handler
                // reports a null class.
                if (widget.getHandler().getActivityClass() == aClass) {
                    return widget;
                }
            }
        } else {
            // With an extra type both values must match, so a handler whose extra type is null
            // never matches in this branch.
            for (DashboardRequestData widget : values()) {
                // The extra type must be the same instance. Enum constants satisfy this.
                if (widget.getHandler().getActivityClass() == aClass && widget.getHandler().getExtraType() == extraType) {
                    return widget;
                }
            }
        }

        // Returned when nothing matches, including when the extra type of every handler differs.
        return UNKNOWN;
    }
}
