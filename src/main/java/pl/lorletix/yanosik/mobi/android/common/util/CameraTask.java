/*
 * Background task that runs CameraUtils.previewLoader on a worker thread and then, back on the UI
 * thread, has DvrSettingsActivity refill its resolution spinner.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.os.AsyncTask;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.DvrSettingsActivity;

/**
 * Loads preview sizes off the UI thread, then calls DvrSettingsActivity.fillResolutionSpinner on the UI
 * thread.
 */
class CameraTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... voids) {
        return runPreviewLoad(voids);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        finishLoad(aVoid);
    }

    protected Void runPreviewLoad(Void... voids) {
        // Runs the loader synchronously on this worker thread, so the camera open and the sort are
        // done before onPostExecute fires.
        CameraUtils.previewLoader.run();
        return null;
    }

    /**
     * A cancelled AsyncTask gets onCancelled instead of onPostExecute, so after cancelPreviewTask
     * succeeds the spinner is not refilled.
     */
    protected void finishLoad(Void aVoid) {
        super.onPostExecute(aVoid);
        DvrSettingsActivity.fillResolutionSpinner();
    }
}
