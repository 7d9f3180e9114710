/*
 * A fixed list of four dashboard types, filled in order by the constructor: engine load, coolant
 * temperature, engine RPM and speed. ObdParamSets uses it as its extended set.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd;

import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

final class ObdExtendedParams extends ArrayList<DashboardDataType> {

    ObdExtendedParams() {
        add(DashboardDataType.ENGINE_LOAD);
        add(DashboardDataType.COOLANT_TEMP);
        add(DashboardDataType.ENGINE_RPM);
        add(DashboardDataType.SPEED);
    }
}
