/*
 * Callback for an activation result: either success, or an error with a reason.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.account;

public interface AccountListener {

    public void onActivated();

    public void onActivationError(String reason);
}
