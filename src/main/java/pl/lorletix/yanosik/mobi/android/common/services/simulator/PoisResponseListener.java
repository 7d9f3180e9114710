/*
 * Network listener that saves the text of a completed response as pois.json and then asks
 * SimulatorService to load POIs from it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import java.io.IOException;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkListener;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;

class PoisResponseListener implements NetworkListener {

    final SimulatorService simulatorService;

    PoisResponseListener(SimulatorService simulatorService) {
        this.simulatorService = simulatorService;
    }

    @Override
    public void onCompleted(String response, String cookiesHeader, String checksumHeader, String url) {
        try {
            StorageUtils.writeFile("pois.json", response);
            // loadPois runs only after the write succeeds; a write IOException is logged and
            // loading is skipped.
            simulatorService.loadPois();
        } catch (IOException e) {
            DebugLog.error(e);
        }
    }

    @Override
    public void onFailure(String code) {
    }

    @Override
    public void onBinary(byte[] data, String cookiesHeader, String checksumHeader) {
    }

}
