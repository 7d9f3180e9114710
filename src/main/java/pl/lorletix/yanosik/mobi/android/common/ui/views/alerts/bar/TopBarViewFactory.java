/*
 * Builds a bar view for an info model by reflection. The model's exact class selects a provider
 * class, a new provider instance picks the view class for that model, and the view is constructed
 * through its one-argument Context constructor with the application context. The mapping is static
 * and filled once when the class loads.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiRideResult;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.bar.result.PoiRideResultBarProvider;

/**
 * Fabryka widokow
 */
public class TopBarViewFactory {

    /**
     * Keys are exact runtime classes, so a subclass of a registered model finds no entry.
     */
    private static Map<Class<? extends TopBarInfoModel>, Class<? extends TopBarViewProvider>> viewProviders = new HashMap<>();

    static {
        viewProviders.put(PoiRideResult.class, PoiRideResultBarProvider.class);
    }

    /**
     * Zwraca widok do wyswietlenia z danym modelem
     *
     * @param model - model
     * @return the top bar view
     */
    public static <T extends TopBarInfoModel> TopBarView createView(T model) {
        TopBarView view = null;
        Class<? extends TopBarViewProvider> providerClass = viewProviders.get(model.getClass());
        try {
            TopBarViewProvider provider = providerClass.newInstance();
            Class<? extends TopBarView> viewClass = provider.getViewClass(model);
            Constructor<? extends TopBarView> constructor = viewClass.getDeclaredConstructor(Context.class);
            // Any reflective failure listed below is printed and caught, leaving view null as the
            // result.
            view = constructor.newInstance(MainApplication.getContext());
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return view;
    }
}
