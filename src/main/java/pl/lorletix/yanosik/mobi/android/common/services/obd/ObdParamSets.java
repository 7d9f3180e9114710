/*
 * Static lookups over two fixed lists that are built once when the class loads. Both lists hold
 * the same four types, so isDefaultParam and isExtendedParam agree for every type, and
 * getExtendedCount returns 4.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class ObdParamSets {

    private static final List<DashboardDataType> defaultParams = new ObdPrimaryParams();
    private static final List<DashboardDataType> extendedParams = new ObdExtendedParams();

    public static boolean isDefaultParam(final DashboardDataType dataType) {
        return defaultParams.contains(dataType);
    }

    public static boolean isExtendedParam(final DashboardDataType dataType) {
        return extendedParams.contains(dataType);
    }

    public static int getExtendedCount() {
        return extendedParams.size();
    }
}
