/*
 * Receives RouteButtonsView's clicks: the chosen FunctionType for a function button, or a stop
 * call for the stop-navigation button.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.views.buttons;

import pl.lorletix.yanosik.mobi.android.biznes.services.functions.FunctionType;

/**
 * Events of the route buttons: a function chosen, or navigation stopped.
 */
public interface RouteButtonsListener {
    void onFunctionSelected(FunctionType function);

    void onNavigationStop();
}
