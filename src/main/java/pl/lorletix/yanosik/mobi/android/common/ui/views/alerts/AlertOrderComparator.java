/*
 * Orders alert views for PoiAlertMapViewContainer.sortAndDisplayAlerts, first by POI type and then
 * by message body. In ascending order, alerts of every type other than UNDERCOVER and AUTOSTOPPOI
 * come first, then UNDERCOVER, then AUTOSTOPPOI. Within one of those three groups, an alert with
 * an empty message body comes before one that has text.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.text.TextUtils;

import java.util.Comparator;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class AlertOrderComparator implements Comparator {

    final PoiAlertMapViewContainer container;

    AlertOrderComparator(final PoiAlertMapViewContainer container) {
        this.container = container;
    }

    @Override
    public int compare(Object object1, Object object2) {
        // This is a raw Comparator and both arguments are cast, so a list holding anything but
        // AbstractAlertView fails with ClassCastException.
        return compareOrder((AbstractAlertView) object1, (AbstractAlertView) object2);
    }

    public int compareOrder(AbstractAlertView alertView1, AbstractAlertView alertView2) {
        // Starts at 1, so pairs that fall through every branch sort alertView1 later: AUTOSTOPPOI
        // against UNDERCOVER, and UNDERCOVER or AUTOSTOPPOI against any other type.
        int comparisonResult = 1;

        InformStatus poi1 = alertView1.getInformStatus();
        InformStatus poi2 = alertView2.getInformStatus();

        if (poi1 != null && poi2 != null) {
            PoiType poiType1 = poi1.getPoiType();
            PoiType poiType2 = poi2.getPoiType();

            String zone1 = poi1.getMessageBody();
            String zone2 = poi2.getMessageBody();

            DebugLog.debug("CarPark - poi1: " + poiType1 + " " + "zone1: " + zone1 + "," + " poi2: " + poiType2 + " " + "zone2: " + zone2);

            // Each guard either settles a cross-group pair with a fixed answer or narrows the case
            // to two alerts of the same group. A null poi type on alertView1 makes these equals
            // calls throw.
            if (!(poiType1.equals(PoiType.AUTOSTOPPOI) && poiType2.equals(PoiType.UNDERCOVER))) {
                if (poiType1.equals(PoiType.UNDERCOVER) && poiType2.equals(PoiType.AUTOSTOPPOI)) {
                    comparisonResult = -1;
                } else if (!(poiType1.equals(PoiType.UNDERCOVER) && !(poiType2.equals(PoiType.UNDERCOVER) || poiType2.equals(PoiType.AUTOSTOPPOI)))) {
                    if (!(poiType1.equals(PoiType.AUTOSTOPPOI) && !(poiType2.equals(PoiType.UNDERCOVER) || poiType2.equals(PoiType.AUTOSTOPPOI)))) {
                        // Reached when alertView1 is of some other type: against UNDERCOVER it
                        // sorts first (-1), and the next test does the same against AUTOSTOPPOI.
                        if ((poiType1.equals(PoiType.UNDERCOVER) || poiType1.equals(PoiType.AUTOSTOPPOI)) || !poiType2.equals(PoiType.UNDERCOVER)) {
                            if ((poiType1.equals(PoiType.UNDERCOVER) || poiType1.equals(PoiType.AUTOSTOPPOI)) || !poiType2.equals(PoiType.AUTOSTOPPOI)) {
                                // Only same-group pairs get here. A non-empty body against an
                                // empty one gives 1, so the empty one moves ahead; two empty or
                                // two filled bodies give 0.
                                if(!TextUtils.isEmpty(zone1) && TextUtils.isEmpty(zone2)) {
                                    DebugLog.debug("Car ---->");
                                    comparisonResult = 1;
                                } else
                                    if(TextUtils.isEmpty(zone1) && !TextUtils.isEmpty(zone2)){
                                        DebugLog.debug("Car <----");
                                        comparisonResult = -1;
                                    } else {
                                        comparisonResult = 0;
                                    }
                            } else {
                                comparisonResult = -1;
                            }
                        } else {
                            comparisonResult = -1;

                        }
                    }
                }
            }
        } else {
            // If either alert has no InformStatus, the two are reported equal whatever their
            // types.
            comparisonResult = 0;
        }
        return comparisonResult;
    }
}
