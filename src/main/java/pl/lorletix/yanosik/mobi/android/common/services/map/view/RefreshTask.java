/*
 * TimerTask built with a RefreshScheduler; each run asks that scheduler's map service to redraw.
 * Exceptions are logged here, because one escaping run would end the Timer's thread.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import java.util.TimerTask;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class RefreshTask extends TimerTask {

    final RefreshScheduler scheduler;

    RefreshTask(RefreshScheduler refreshScheduler) {
        scheduler = refreshScheduler;
    }

    @Override
    public void run() {
        try {
            scheduler.mapService.requestRedraw();
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

}
