/*
 * Posts one point of interest to the configured URL on a worker thread. NewPoiService starts it
 * only after sendPoi has found a location. It reads the form fields, the location and the current
 * activation id straight from that service. The data goes out as a UTF-8 URL-encoded form. Any 2xx
 * status hides the listener's progress, while any other status or any exception reports the same
 * sending error through showError.
 */
package pl.lorletix.yanosik.mobi.android.common.services.newpoi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class PoiUploadTask implements Runnable {

    /**
     * Where new POIs are posted; runs and tests point it at a server on this machine.
     */
    static String url = "https://poimap.example/pois/RESTAURANT/other/import/";

    final NewPoiService service;

    PoiUploadTask(NewPoiService service) {
        this.service = service;
    }

    @Override
    public void run() {
        final HttpClient httpClient = new DefaultHttpClient();
        final HttpPost httpPost = new HttpPost(url);
        String file = ImageEncoder.encode(service.image);
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
            nameValuePairs.add(new BasicNameValuePair("img", file));
            // Coordinates are sent as plain decimal strings from the Location getters, for example
            // 52.2297 and 21.0122.
            nameValuePairs.add(new BasicNameValuePair("lat", String.valueOf(service.location.getLatitude())));
            nameValuePairs.add(new BasicNameValuePair("lon", String.valueOf(service.location.getLongitude())));
            nameValuePairs.add(new BasicNameValuePair("name", service.name));
            nameValuePairs.add(new BasicNameValuePair("description", service.description));
            nameValuePairs.add(new BasicNameValuePair("email", service.email));
            nameValuePairs.add(new BasicNameValuePair("rating", String.valueOf(service.rating)));
            nameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(Activation.currentActivationId)));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            // Only the response status is checked; the body is not read.
            HttpResponse response = httpClient.execute(httpPost);
            int status = response.getStatusLine().getStatusCode();
            // Success is any 2xx status: 200 or 204 hide progress, while 302 or 500 go to
            // showError.
            if (status < 200 || status >= 300) {
                service.showError(service.getString(StringRes.new_poi_sending_error));
                return;
            }
            // The listener may be null when no client has set one, and then success is silent.
            if (service.listener != null) {
                service.listener.hideProgress();
            }
            return;
        } catch (ClientProtocolException e) {
            DebugLog.error(e);
            service.showError(service.getString(StringRes.new_poi_sending_error));
        } catch (IOException e) {
            DebugLog.error(e);
            service.showError(service.getString(StringRes.new_poi_sending_error));
        } catch (Exception ex) {
            DebugLog.error(ex);
            service.showError(service.getString(StringRes.new_poi_sending_error));
        }

    }
}
