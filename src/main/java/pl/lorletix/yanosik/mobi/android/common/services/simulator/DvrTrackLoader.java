/*
 * Reads the bundled asset dvr_track.json into one string, passes it to
 * SimulatorController.startCustomTrack and records in preferences whether the DVR demo started. If
 * the asset is missing or reading fails, DVR_DEMO_MODE is set to false and the error is logged.
 * The stream is closed in finally whichever path is taken.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.content.res.AssetManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

final class DvrTrackLoader implements Runnable {

    @Override
    public void run() {
        DebugLog.debug("Simulator DVR - start");

        AssetManager am = MainApplication.getContext().getAssets();
        InputStream is = null;

        try {
            byte[] buffer = new byte[2048];
            is = am.open("dvr_track.json");

            StringBuilder sb = new StringBuilder();
            int bytesRead;

            // Reads in 2048-byte chunks until read returns -1 at end of stream; a return of 0
            // would also end the loop.
            while ((bytesRead = is.read(buffer, 0, buffer.length)) > 0) {
                sb.append(new String(buffer, 0, bytesRead));
            }

            SimulatorController.startCustomTrack(sb.toString());
            // The flag becomes true only after startCustomTrack has returned without an I/O
            // exception.
            AppPreferences.putBoolean(PreferenceKey.DVR_DEMO_MODE, true);
        } catch (FileNotFoundException fnfex) {
            AppPreferences.putBoolean(PreferenceKey.DVR_DEMO_MODE, false);
            DebugLog.error(fnfex);
        } catch (IOException ioex) {
            AppPreferences.putBoolean(PreferenceKey.DVR_DEMO_MODE, false);
            DebugLog.error(ioex);
        } finally {
            // is stays null if open threw, so close is attempted only on a stream that was opened;
            // an error while closing is ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Nic nie robimy
                }
            }
        }
    }
}
