/*
 * Location source whose initialize adds no points, so its list stays empty unless addLocation is
 * called from elsewhere.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

class SimulatorLocationSource extends FakeLocationSource {

    final SimulatorService simulatorService;

    SimulatorLocationSource(SimulatorService simulatorService) {
        this.simulatorService = simulatorService;
    }

    @Override
    public void initialize() {
    }
}
