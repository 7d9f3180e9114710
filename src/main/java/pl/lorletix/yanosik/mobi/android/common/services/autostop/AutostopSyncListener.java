package pl.lorletix.yanosik.mobi.android.common.services.autostop;

/**
 * AutostopRouteListener under the name used by screens that also implement the list adapter's
 * AutostopRouteListener.
 */
public interface AutostopSyncListener extends AutostopRouteListener {
}
