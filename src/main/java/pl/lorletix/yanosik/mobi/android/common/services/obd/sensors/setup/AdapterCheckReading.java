/*
 * Setup step that runs the adapter check command and parses no number; its result is filed under
 * UNKNOWN.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.setup;

import pl.lorletix.yanosik.mobi.android.common.services.obd.sensors.ObdSensorReading;
import pl.lorletix.yanosik.mobi.android.common.services.obd.trouble.AdapterCheckCommand;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

public class AdapterCheckReading extends ObdSensorReading {

    public AdapterCheckReading() {
        super(new AdapterCheckCommand(), -1, DashboardDataType.UNKNOWN);
    }

    /**
     * String.matches needs the whole text to equal OK, so extra characters or whitespace count as
     * failure.
     */
    @Override
    public boolean hasData() {
        return formattedResult.matches("OK");
    }
}
