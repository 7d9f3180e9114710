/*
 * Runs one Apache HttpClient request for HttpNetworkService and reports the outcome to the
 * service's listeners, keyed by the request URI string. On a response the body is read as bytes
 * when the Content-Type is an image type and as text otherwise, and sent with SUCCESS. Protocol,
 * I/O and illegal-state failures send ERROR with a localized message. The owner supplies the
 * client, the body readers, the log formatters and notifyListeners.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.protocol.HTTP;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class HttpRequestTask implements Runnable {

    final HttpNetworkService owner;
    final HttpRequestBase request;

    HttpRequestTask(HttpNetworkService owner, HttpRequestBase request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {

            DebugLog.debug(String.format(
                    "- send: HTTP request %1$s: %2$s",
                    request.getMethod(),
                    request.getURI()));

            // The URI string is the key listeners use to match this result to their request, on
            // success and on error alike.
            String key = request.getURI().toString();

            // Only requests that carry a body, such as POST or PUT, have an entity to log.
            if(request instanceof HttpEntityEnclosingRequestBase) {
                DebugLog.debug(String.format(
                        " -> Data: %1$s",
                        owner.readText(((HttpEntityEnclosingRequestBase) request).getEntity())));
            }

            try {
                // The status code is not inspected: any response that arrives is reported as
                // SUCCESS.
                HttpResponse response = owner.httpClient.execute(request);

                DebugLog.debug(String.format(
                        "HttpService: Status: %1$s",
                        owner.statusToString(response.getStatusLine())));
                DebugLog.debug(String.format(
                        "HttpService: Headers: %1$s",
                        owner.headersToString(response.getAllHeaders())));

                boolean isImage = false;

                String contentType = null;
                Header contentTypeHeader = response.getFirstHeader(HTTP.CONTENT_TYPE);
                if (contentTypeHeader != null) {
                    contentType = contentTypeHeader.getValue();
                }

                String charset = null;
                // Splits a header such as "text/html; charset=UTF-8": charset takes what follows
                // the first "=" ("UTF-8") and contentType keeps what precedes "; " ("text/html").
                // A header without "; " is kept whole with charset null.
                int charsetStartIndex = contentType == null ? -1 : contentType.indexOf("; ");
                if (charsetStartIndex != -1) {
                    charset = contentType == null ? null : contentType.substring(contentType.indexOf("=") + 1, contentType.length());
                    contentType = contentType == null ? null : contentType.substring(0, charsetStartIndex);
                } else if (contentType == null) {
                    contentType = null;
                }

                // A missing Content-Type header counts as not an image.
                isImage = (!(contentType == null) && contentType.startsWith("image/"));

                if (isImage) {
                    // The payload array is {isImage, body, contentType, charset}, with the body
                    // from readBytes for images and readText otherwise.
                    owner.notifyListeners(HttpResult.SUCCESS, key,
                            new Object[]{true, owner.readBytes(response.getEntity()),
                                    contentType, charset});
                } else {
                    owner.notifyListeners(HttpResult.SUCCESS, key,
                            new Object[]{false, owner.readText(response.getEntity()),
                                    contentType, charset});
                }

            } catch (ClientProtocolException e) {
                DebugLog.error(e);

                // Errors carry a single-element array holding the user-facing message from
                // StringRes.
                owner.notifyListeners(HttpResult.ERROR, key, new Object[]{owner.getString(StringRes.new_poi_sending_error)});
            } catch (IOException | IllegalStateException e) {
                DebugLog.error(e);

                owner.notifyListeners(HttpResult.ERROR, key, new Object[]{owner.getString(StringRes.new_poi_sending_error)});
            } finally {
                DebugLog.debug("HttpsNS - finished processing response.");
            }

    }
}
