package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model;

import java.util.EnumMap;
import java.util.Map;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.WidgetType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public final class WidgetFactory {

    private static Map<WidgetType, Class<? extends WidgetModel>> registry;

    static {
        registry = new EnumMap<>(WidgetType.class);
        register(WidgetType.ADVERTISING_WIDGET, MainAdvertisingWidgetModel.class);
        register(WidgetType.RECOMMENDATION_WIDGET, RecommendationWidgetModel.class);
        register(WidgetType.REGISTRATION_WIDGET, RegistrationWidgetModel.class);
        register(WidgetType.STATISTICS_WIDGET, StatisticsWidgetModel.class);
        register(WidgetType.ORLEN_VITAY, OrlenVitayWidgetModel.class);
        register(WidgetType.THANKS_WIDGET, ThanksWidgetModel.class);
        register(WidgetType.CAR_DETAILS_WIDGET, CarDetailsWidgetModel.class);
        register(WidgetType.GAMIFICATION_WIDGET, GamificationWidgetModel.class);
        register(WidgetType.BENEFIA, BenefiaWidgetModel.class);
    }

    /**
     * Types rejected by WidgetType.isAllowed are dropped, and the first class registered for a
     * type wins; later calls for that type are ignored.
     */
    public static void register(final WidgetType widget,
                         final Class<? extends WidgetModel> widgetClass) {
        if (WidgetType.isAllowed(widget) && !registry.containsKey(widget)) {
            DebugLog.debug("WidgetFactory - registerWidgetModel(" + widget + ", " + widgetClass + ")");
            registry.put(widget, widgetClass);
        }
    }

    /**
     * Instantiates reflectively, so each registered class needs an accessible no-argument
     * constructor. Returns null for unregistered types or when instantiation fails, so callers
     * must check.
     */
    public static WidgetModel create(final WidgetType widget) {
        if (registry.containsKey(widget)) {
            try {
                return registry.get(widget).newInstance();
            } catch (final InstantiationException e) {
                DebugLog.error(e);
            } catch (final IllegalAccessException e) {
                DebugLog.error(e);
            }
        }
        return null;
    }
}
