/*
 * A bound service. Clients get it through CarParkDetectionBinder and call refreshParkingState,
 * which reads the cached data files, locates the current position, and sends a local CAR_PARKING
 * intent. Lookup runs from the index mesh cell, to the city boxes listed in that cell, to the
 * boxes holding the point, to the first zone in that city containing the point. A missing file
 * makes fetch download it and call refreshParkingState again, one file per pass, until all needed
 * files exist. city and payment keep the last city loaded, which getZonePrices and getPayment
 * read.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.carparking.api.RetrofitHelper;
import pl.lorletix.yanosik.mobi.android.common.services.carparking.model.City;
import pl.lorletix.yanosik.mobi.android.common.services.carparking.model.CityBox;
import pl.lorletix.yanosik.mobi.android.common.services.carparking.model.ColRowRegion;
import pl.lorletix.yanosik.mobi.android.common.services.carparking.model.Index;
import pl.lorletix.yanosik.mobi.android.common.services.carparking.model.Zone;
import pl.lorletix.yanosik.mobi.android.common.services.carparking.model.ZonePayment;
import pl.lorletix.yanosik.mobi.android.common.services.carparking.model.ZonePrices;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Finds the parking zone at the current position and broadcasts it locally as CAR_PARKING. The
 * data are files in the parkings folder, fetched from the portal when missing: index.json (a mesh
 * of cells listing city boxes), per city NAME.json (zones) and NAME_prices.json (ZonePayment).
 */
public class CarParkDetectionService extends Service {

    public static final String ACTION_CAR_PARKING = "pl.lorletix.yanosik.mobi.android.action.CAR_PARKING";
    static final String HOST = "http://portal.example";
    static final String PATH = "_app/other/parkings";

    private final IBinder binder = new CarParkDetectionBinder();
    private RetrofitHelper retrofitHelper;
    City city;
    ZonePayment payment;

    public class CarParkDetectionBinder extends Binder {
        public CarParkDetectionService getService() {
            return CarParkDetectionService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Hours and prices of a zone of the last city found, or null.
     */
    public ZonePrices getZonePrices(String zoneName) {
        // Prices are keyed by zone id, so the name is first mapped to an id through the city's
        // zones; the first zone with that name wins.
        if (city == null || payment == null || payment.getPricesMap() == null) {
            return null;
        }
        for (Zone zone : city.getZones()) {
            if (zone.getName().equals(zoneName)) {
                return payment.getPricesMap().get(zone.getId());
            }
        }
        return null;
    }

    public int getPayment() {
        return payment != null ? payment.getPayment() : 0;
    }

    /**
     * Broadcasts the zone at the best known location (x-in-zone false outside every zone). A
     * missing data file is fetched first; the check runs again once it is stored.
     */
    public void refreshParkingState() {
        Location location = LocationController.getBestLocation();
        // Without a location nothing is broadcast, not even the not-in-zone intent.
        if (location == null) {
            return;
        }
        Coordinates point = new Coordinates(location);
        Intent intent = new Intent(ACTION_CAR_PARKING);
        // Starts as out of zone; only a matching zone sets it to true.
        intent.putExtra("x-in-zone", false);
        File indexFile = dataFile("index.json");
        // A missing index ends this pass with no broadcast. A successful download calls this
        // method again.
        if (!indexFile.exists()) {
            fetch("index.json");
            return;
        }
        Index index = new Index(indexFile.getPath());
        if (index.getMapRegions() == null) {
            return;
        }
        // Row and column count whole mesh steps from the origin, and floor keeps points below the
        // origin negative. For example, with origin latitude 50.0 and mesh 0.1, latitude 49.95
        // falls in row -1 and 50.25 in row 2.
        int row = (int) Math.floor((point.getLatitude() - index.getOrigin().getLatitude()) / index.getMesh().getLatitude());
        int col = (int) Math.floor((point.getLongitude() - index.getOrigin().getLongitude()) / index.getMesh().getLongitude());
        List<CityBox> boxes = index.getMapRegions().get(new ColRowRegion(row, col));
        if (boxes != null) {
            for (CityBox box : boxes) {
                // A cell can list several boxes; only those whose bounds contain the point are
                // tried, in list order.
                if (!box.isInBox(point)) {
                    continue;
                }
                File cityFile = dataFile(box.getFile() + ".json");
                File pricesFile = dataFile(box.getFile() + "_prices.json");
                // Only one file is fetched per pass: the city file first, then the prices file on
                // the following pass. Each successful download restarts the whole check.
                if (!cityFile.exists() || !pricesFile.exists()) {
                    fetch(cityFile.exists() ? pricesFile.getName() : cityFile.getName());
                    return;
                }
                city = new City(cityFile);
                payment = new ZonePayment(pricesFile);
                // A city without zones is skipped, but city and payment still keep its data.
                if (city.getZones() == null) {
                    continue;
                }
                for (Zone zone : city.getZones()) {
                    if (zone.contains(point)) {
                        intent.putExtra("x-in-zone", true);
                        intent.putExtra("x-city", city.getName());
                        intent.putExtra("x-zone", zone.getName());
                        intent.putExtra("x-zone-color", zone.getColor());
                        // A zone present in the city file but absent from the prices map is
                        // reported with x-zone-active false.
                        intent.putExtra("x-zone-active", payment.getPricesMap() != null && payment.getPricesMap().containsKey(zone.getId()));
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                        return;
                    }
                }
            }
        }
        // Reached when no cell, box or zone matched. The intent then carries x-in-zone false and
        // no city or zone extras.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    File dataFile(String name) {
        return new File(AppConfig.getStoragePaths().getParkingsPath(name));
    }

    private void fetch(final String name) {
        if (retrofitHelper == null) {
            retrofitHelper = new RetrofitHelper(HOST);
        }
        retrofitHelper.requestFile(PATH, name, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                File target = dataFile(name);
                target.getParentFile().mkdirs();
                try (InputStream in = response.getBody().in(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    DebugLog.error(e);
                    // A partly written file is deleted, so the exists checks cannot take it for a
                    // complete download.
                    target.delete();
                    return;
                }
                // Runs the whole check again now that one more file is present; this may fetch the
                // next missing file.
                refreshParkingState();
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed download is only logged and no retry is scheduled, so the next
                // refreshParkingState call requests the file again.
                DebugLog.error(error);
            }
        });
    }
}
