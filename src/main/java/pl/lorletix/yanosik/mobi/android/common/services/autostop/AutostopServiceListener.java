/*
 * Success and failure callbacks for confirming a track offer.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop;

/**
 * Callbacks for accepting or rejecting a track offer.
 */
public interface AutostopServiceListener {

    void onOfferConfirmed();

    void onOfferConfirmFailed();
}
