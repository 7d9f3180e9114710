/*
 * Maps each DashboardWidget2 type to a WidgetModel subclass and creates fresh instances by
 * reflection. A static block fills an EnumMap when the class loads, going through register so that
 * the isAllowed filter and the first-wins rule apply. create then looks up the class and calls its
 * no-argument constructor.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model;

import java.util.EnumMap;
import java.util.Map;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public final class WidgetFactory {

    private static Map<DashboardWidget2, Class<? extends WidgetModel>> registry;

    static {
        // The map must exist before the register calls below, because register queries it.
        registry = new EnumMap<>(DashboardWidget2.class);
        register(DashboardWidget2.ADVERTISING_WIDGET, MainAdvertisingWidgetModel.class);
        register(DashboardWidget2.RECOMMENDATION_WIDGET, RecommendationWidgetModel.class);
        register(DashboardWidget2.REGISTRATION_WIDGET, RegistrationWidgetModel.class);
        register(DashboardWidget2.STATISTICS_WIDGET, StatisticsWidgetModel.class);
        register(DashboardWidget2.ORLEN_VITAY, OrlenVitayWidgetModel.class);
        register(DashboardWidget2.THANKS_WIDGET, ThanksWidgetModel.class);
        register(DashboardWidget2.CAR_DETAILS_WIDGET, CarDetailsWidgetModel.class);
        register(DashboardWidget2.GAMIFICATION_WIDGET, GamificationWidgetModel.class);
        register(DashboardWidget2.BENEFIA, BenefiaWidgetModel.class);
    }

    /**
     * Types rejected by DashboardWidget2.isAllowed are dropped, and the first class registered for a
     * type wins; later calls for that type are ignored.
     */
    public static void register(final DashboardWidget2 widget,
                         final Class<? extends WidgetModel> widgetClass) {
        if (DashboardWidget2.isAllowed(widget) && !registry.containsKey(widget)) {
            DebugLog.debug("WidgetFactory - registerWidgetModel(" + widget + ", " + widgetClass + ")");
            registry.put(widget, widgetClass);
        }
    }

    public static WidgetModel create(final DashboardWidget2 widget) {
        if (registry.containsKey(widget)) {
            try {
                // Class.newInstance needs an accessible no-argument constructor, so each
                // registered model must provide one.
                return registry.get(widget).newInstance();
            } catch (final InstantiationException e) {
                DebugLog.error(e);
            } catch (final IllegalAccessException e) {
                DebugLog.error(e);
            }
        }
        // A null result means the type was never registered, was filtered out by isAllowed, or
        // failed to instantiate and was logged. Callers must check for null.
        return null;
    }
}
