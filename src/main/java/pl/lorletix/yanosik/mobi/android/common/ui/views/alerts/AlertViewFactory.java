/*
 * Builds the alert view for a kind of alert, giving each concrete view the same context and start
 * screen type. One overload is keyed by AlertType and one by PoiType, with the screen type
 * argument moved to tell them apart. Callers only get an AbstractAlertView back.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.content.Context;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;

public final class AlertViewFactory {

    /**
     * Handles five AlertType values. Any other value falls through the switch without a match and
     * returns null, so callers must check the result.
     */
    public static AbstractAlertView createAlert(AlertType type, StartScreenType startScreenType,
                                                Context context) {
        AbstractAlertView alertView = null;

        switch (type) {
            case TEXT_MESSAGE: {
                alertView = new TextMessageAlertView(context, startScreenType);
                break;
            }
            case POI: {
                alertView = new PoiAlertView2(context, startScreenType);
                break;
            }
            case AUTOSTOP: {
                alertView = new AutostopAlertView(context, startScreenType);
                break;
            }
            case UNDERCOVER:{
                alertView = new UndercoverAlertView(context, startScreenType);
                break;
            }
            case CAR_PARKING:{
                alertView = new ParkingAlertView(context, startScreenType);
                break;
            }
        }
        return alertView;
    }

    /**
     * Only UNDERCOVER and AUTOSTOPPOI get dedicated views; every other PoiType takes the default
     * PoiAlertView2 branch, so this overload never returns null. A null poiType throws at the
     * switch.
     */
    public static AbstractAlertView createAlert(StartScreenType startScreenType, PoiType poiType,
                                                Context context) {
        AbstractAlertView alertView = null;

        switch (poiType) {
            case UNDERCOVER:{
                alertView = new UndercoverAlertView(context, startScreenType);
                break;
            }
            case AUTOSTOPPOI:{
                alertView = new AutostopAlertView(context, startScreenType);
                break;
            }
            default:{
                alertView = new PoiAlertView2(context, startScreenType);
                break;
            }

        }
        return alertView;
    }
}
