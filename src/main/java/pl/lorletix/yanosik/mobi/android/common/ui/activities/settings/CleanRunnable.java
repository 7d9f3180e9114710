/*
 * Runnable that starts the clean service when run. Any Exception thrown by the start is caught and
 * not propagated.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import pl.lorletix.yanosik.mobi.android.common.services.clean.CleanService;

class CleanRunnable implements Runnable {
    final MapPreferenceActivity mapActivity;

    CleanRunnable(MapPreferenceActivity mapPreferenceActivity) {
        mapActivity = mapPreferenceActivity;
    }

    @Override
    public void run() {
        try {
            CleanService.start();
        } catch (Exception e) {
        }
    }
}
