/*
 * States whose name() strings SubscriptionStateUpdater reports as the subscription status.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

public enum SubscriptionState {
    FREE,
    EXPIRED,
    ACTIVE,
    INACTIVE,
    NOT_FOUND,;
}
