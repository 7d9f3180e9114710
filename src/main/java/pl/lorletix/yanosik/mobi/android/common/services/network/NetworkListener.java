/*
 * Callback interface with one method for each outcome of an HTTP request.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

/**
 * Receives HttpNetworkService results: a text body with the URL it came from, an image body, or
 * the error text of a request that threw.
 */
public interface NetworkListener {

    void onCompleted(String response, String contentType, String charset, String url);

    /**
     * Binary bodies arrive without the URL that onCompleted gets.
     */
    void onBinary(byte[] data, String contentType, String charset);

    void onFailure(String error);
}
