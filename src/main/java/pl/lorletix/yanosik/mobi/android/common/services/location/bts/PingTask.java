/*
 * Runs pingServer of the given service on the ping thread, starting the ten-sample chain.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.bts;

class PingTask implements Runnable {

    final BtsService service;

    PingTask(BtsService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.pingServer();
    }
}
