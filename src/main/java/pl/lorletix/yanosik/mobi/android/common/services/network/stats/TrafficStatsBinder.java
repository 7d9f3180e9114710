/*
 * Local binder that TrafficStatsService returns from onBind; a client in the same process casts to
 * it and calls getService.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.stats;

import android.os.Binder;

/**
 * Gives bound clients the TrafficStatsService itself.
 */
public class TrafficStatsBinder extends Binder {

    private final TrafficStatsService service;

    TrafficStatsBinder(TrafficStatsService service) {
        this.service = service;
    }

    public TrafficStatsService getService() {
        return service;
    }
}
