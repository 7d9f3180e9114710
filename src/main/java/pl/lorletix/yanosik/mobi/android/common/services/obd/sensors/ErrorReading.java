/*
 * Runs the trouble-code lookup and keeps its description text; the negative suffix skips numeric
 * parsing, and hasData is true unless the NO_DATA sentinel remains.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors;

import pl.lorletix.yanosik.mobi.android.common.services.obd.trouble.TroubleCodeLookup;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class ErrorReading extends ObdSensorReading {

    public ErrorReading() {
        super(new TroubleCodeLookup(), -1, DashboardDataType.ERROR);
    }

    @Override
    public boolean hasData() {
        return !formattedResult.equals("NO_DATA");

    }

}
