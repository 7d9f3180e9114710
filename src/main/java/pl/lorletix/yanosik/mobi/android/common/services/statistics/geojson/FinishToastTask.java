/*
 * Shows the long 'finish generating' toast for a GeoJsonTrackTask. The task posts it to the main
 * looper after sending, and it reaches the app context and the string through task.service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics.geojson;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class FinishToastTask implements Runnable {

    final GeoJsonTrackTask task;

    FinishToastTask(GeoJsonTrackTask task) {
        this.task = task;
    }


    @Override
    public void run() {
        Toast.makeText(task.service.getApplicationContext(),
                task.service.getString(StringRes.track_service_finish_generating),
                Toast.LENGTH_LONG).show();
    }
}
