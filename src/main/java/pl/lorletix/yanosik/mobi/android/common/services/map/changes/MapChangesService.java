/*
 * Posts user reports of map changes to a server through a bound HttpNetworkService and relays the
 * network outcome to one registered MapChangesListener. onCreate starts the bind.
 * MapServiceConnection then fills networkService, registers this service as its listener and sets
 * bound. Report methods build form fields and post them. The network callbacks then call the
 * notifier's onMessage on failure, or clear on completion. Report methods need the connection to
 * have arrived first, since networkService is null until then.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.changes;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import pl.lorletix.yanosik.mobi.android.common.services.network.HttpNetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public class MapChangesService extends Service implements NetworkListener {

    /**
     * Where map change reports are posted; runs and tests point it at a server on this machine.
     */
    public static String reportUrl = "http://mapchanges.example/mapa-zmiany/app-notify.php";

    /**
     * Handed to every client from onBind; it is created with this service.
     */
    private final MapChangesBinder binder = new MapChangesBinder(this);
    private ServiceConnection connection = new MapServiceConnection(this);
    /**
     * Holds one listener at a time; setNotifier replaces it, and results that arrive while it is
     * null are dropped.
     */
    private MapChangesListener notifier;
    /**
     * Set and cleared by MapServiceConnection, which is why this field and bound are
     * package-private; null before the connection arrives and after disconnect or destroy.
     */
    HttpNetworkService networkService;
    boolean bound;

    @Override
    public void onCreate() {
        super.onCreate();
        bindService(new Intent(this, HttpNetworkService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bound) {
            // The listener is removed before unbinding so the network service stops calling back
            // into this destroyed service.
            networkService.removeListener(this);
            unbindService(connection);
            networkService = null;
        }
    }

    public void sendPlaceReport(final String name, final String description, final String email) {
        // A place report carries empty lat and lon parameters; only the map-place variant fills
        // them.
        final String url = String.format("%1$s?lat=&lon=&platform=1", reportUrl);

        List<NameValuePair> v = new ArrayList<>(4);
        v.add(new BasicNameValuePair("send_user_notify", "app"));
        v.add(new BasicNameValuePair("notify_place", name));
        v.add(new BasicNameValuePair("notify_description", description));
        v.add(new BasicNameValuePair("user_email", email));

        networkService.post(url, v);
    }

    public void sendMapPlaceReport(final String description, final String email, final Coordinates coordinates) {
        // With null coordinates nothing is posted and no callback follows.
        if (coordinates != null) {
            final String url = String.format("%1$s?map_place=1&lat=%2$s&lon=%3$s&platform=1",
                    reportUrl,
                    String.valueOf(coordinates.getLatitude()),
                    String.valueOf(coordinates.getLongitude()));

            List<NameValuePair> v = new ArrayList<>(3);
            v.add(new BasicNameValuePair("send_user_notify", "app"));
            v.add(new BasicNameValuePair("notify_description", description));
            v.add(new BasicNameValuePair("user_email", email));

            networkService.post(url, v);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setNotifier(final MapChangesListener notifier) {
        this.notifier = notifier;
    }

    public void clearNotifier() {
        this.notifier = null;
    }

    @Override
    public void onFailure(String message) {
        if (notifier != null) {
            notifier.onMessage(message);
        }
    }

    @Override
    public void onCompleted(String key, String name, String url, String value) {
        if (notifier != null) {
            notifier.clear();
        }
    }

    @Override
    public void onBinary(byte[] bytes, String url, String userParam) {
        if (notifier != null) {
            notifier.clear();
        }
    }
}
