/*
 * Status callback that is additionally handed a NetworkMessage via onRequest.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import pl.lorletix.yanosik.mobi.android.common.services.network.status.StatusCallback;

public interface MessageListener extends StatusCallback {

    public void onRequest(NetworkMessage output);

}
