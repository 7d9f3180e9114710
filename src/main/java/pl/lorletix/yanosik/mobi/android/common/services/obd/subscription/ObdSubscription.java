package pl.lorletix.yanosik.mobi.android.common.services.obd.subscription;

/**
 * Metody obsługi subskrypcji modułu OBD
 *
 */
public interface ObdSubscription {
    /**
     * start() and stop() bracket the period during which a subscription is active.
     */
    void start();
    void stop();
}
