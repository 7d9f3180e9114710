/*
 * Static factory that maps each dashboard widget type to a BaseWidgetView subclass and builds
 * instances by reflection. The static block fills an EnumMap registry when the class loads. create
 * then looks up the type and calls that class's public one-argument Context constructor. A missing
 * type or any logged reflective failure yields an EmptyWidgetView instead. Its createView returns
 * null, so callers always get a widget object but may get no view.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.EnumMap;
import java.util.Map;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Factory for creating widgets.
 */
public final class WidgetViewFactory {

    /**
     * Registry of widget views.
     */
    private static Map<DashboardWidget2, Class<? extends BaseWidgetView>> registry = new EnumMap<DashboardWidget2, Class<? extends BaseWidgetView>>(DashboardWidget2.class);
    static {
        // Order matters only for duplicates, because the first class registered for a type is the
        // one kept.
        registerWidgetView(DashboardWidget2.ADVERTISING_WIDGET, MainAdvertisingWidgetView.class);
        registerWidgetView(DashboardWidget2.RECOMMENDATION_WIDGET, RecommendationWidgetView.class);
        registerWidgetView(DashboardWidget2.REGISTRATION_WIDGET, RegistrationWidgetView.class);
        registerWidgetView(DashboardWidget2.STATISTICS_WIDGET, StatisticsWidgetView.class);
        registerWidgetView(DashboardWidget2.ORLEN_VITAY, OrlenVitayWidgetView.class);
        registerWidgetView(DashboardWidget2.THANKS_WIDGET, ThanksWidgetView.class);
        registerWidgetView(DashboardWidget2.CAR_DETAILS_WIDGET, CarDetailsWidgetView.class);
        registerWidgetView(DashboardWidget2.GAMIFICATION_WIDGET, GamificationWidgetView.class);
        registerWidgetView(DashboardWidget2.BENEFIA, BenefiaWidgetView.class);
    }

    /**
     * Registers the widget.
     * 
     * @param type the type
     * @param clazz the class
     */
    public static void registerWidgetView(DashboardWidget2 type, Class<? extends BaseWidgetView> clazz) {
        // Types rejected by DashboardWidget2.isAllowed are skipped without logging, so create
        // falls back to EmptyWidgetView for them.
        if (DashboardWidget2.isAllowed(type)) {
            // A later call with a type that is already registered is ignored rather than replacing
            // the stored class.
            if (!registry.containsKey(type)) {
                DebugLog.debug("WidgetViewFactory - registerWidgetView(" + type + ", " + clazz + ")");
                registry.put(type, clazz);
            }
        }
    }

    /**
     * Instantiates the object.
     * 
     * @param type the type of widget
     * @return the widget
     */
    public static BaseWidgetView create(DashboardWidget2 type, Context context) {
        if (registry.containsKey(type)) {
            try {
                // Each registered class needs a public constructor that takes exactly one Context;
                // getConstructor finds only public constructors and otherwise throws
                // NoSuchMethodException. Exceptions thrown inside that constructor arrive wrapped
                // in InvocationTargetException.
                return registry.get(type).getConstructor(new Class[] {Context.class}).newInstance(new Object[] {context});
            } catch (InstantiationException e) {
                DebugLog.error(e);
            } catch (IllegalAccessException e) {
                DebugLog.error(e);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            } catch (InvocationTargetException e) {
                DebugLog.error(e);
            } catch (NoSuchMethodException e) {
                DebugLog.error(e);
            }
        }
        // Reached for unregistered types and after any logged failure above.
        return new EmptyWidgetView(context);
    }
}
