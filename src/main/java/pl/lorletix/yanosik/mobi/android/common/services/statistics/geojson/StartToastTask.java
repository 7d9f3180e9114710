/*
 * Shows the long 'start generating' toast for a GeoJsonTrackTask. The task posts it to the main
 * looper before loading samples, and it reaches the context through task.service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics.geojson;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class StartToastTask implements Runnable {

    final GeoJsonTrackTask task;

    StartToastTask(GeoJsonTrackTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Toast.makeText(task.service.getApplicationContext(),
                task.service.getString(StringRes.track_service_start_generate),
                Toast.LENGTH_LONG).show();
    }
}
