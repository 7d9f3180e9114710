/*
 * Backs up favourite geocodes by serializing each GeocodeDescription with Gson into a JSON array.
 * Restore parses that array back and adds every entry as a favourite. generateData returns the
 * array wrapped only in "BACKUP_GEOCODE_FAVOURITES". restore instead expects that object nested
 * one level deeper under "BACKUP_GEOCODE", as CompositeBackupProvider arranges it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.backup.provider;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.GsonBuilder;

import pl.lorletix.yanosik.mobi.android.common.services.backup.data.BackupData;
import pl.lorletix.yanosik.mobi.android.common.services.backup.data.BackupDataImpl;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeDatabaseHelper;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeSort;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ClientPlatform;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class GeocodeBackupProvider implements BackupProvider {

    private GeocodeDatabaseHelper geocodeManager;

    public GeocodeBackupProvider() {
        this.geocodeManager = GeocodeDatabaseHelper.getInstance();
    }

    @Override
    public String getKey() {
        return "BACKUP_GEOCODE";
    }

    @Override
    public BackupData generateData() {
        // Favourites are read in descending sort order, and the array keeps that order.
        List<GeocodeDescription> geocodeDescriptionList = geocodeManager.loadGeocodes(GeocodeType.FAVOURITE, GeocodeSort.DESC);
        int size = 0;
        JSONObject main = new JSONObject();
        JSONArray geocodeFavourites = new JSONArray();
        GsonBuilder gson = new GsonBuilder();
        // serializeNulls keeps null fields as explicit JSON nulls, so every field appears in each
        // backed-up entry.
        gson.serializeNulls();

        // One JSONException stops the loop. The array is then never put, and the section is empty.
        try {
            for (GeocodeDescription entity : geocodeDescriptionList) {
                // Gson produces a JSON string that is parsed into a JSONObject, so the entry nests
                // as an object and not as an escaped string.
                geocodeFavourites.put(new JSONObject(gson.create().toJson(entity)));
                size++;
            }
            main.put("BACKUP_GEOCODE_FAVOURITES", geocodeFavourites);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DebugLog.debug("AndroidBackup - GeocodeFavouriteBackupProvider - generateBackupData() - " + size);

        return new BackupDataImpl(ClientPlatform.ANDROID.getCode(), main);
    }

    @Override
    public void restore(BackupData data) {
        int size = 0;
        GsonBuilder gson = new GsonBuilder();
        gson.serializeNulls();
        try {
            // A missing key throws JSONException, so nothing is restored. If an entry fails
            // partway through, the entries added before it stay in the database.
            JSONObject body = data.getData().getJSONObject("BACKUP_GEOCODE");
            JSONArray geocodeFavourites = body.getJSONArray("BACKUP_GEOCODE_FAVOURITES");
            for (int i = 0; geocodeFavourites.length() > i; i++) {
                // Each array element is turned back into JSON text so Gson can read it into a
                // GeocodeDescription.
                String item = geocodeFavourites.get(i).toString();
                GeocodeDescription descriptionEntity = gson.create().fromJson(item, GeocodeDescription.class);
                geocodeManager.addGeocode(GeocodeType.FAVOURITE, descriptionEntity, 0);
                size++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DebugLog.debug("AndroidBackup - GeocodeBackupProvider - onBackup() - " + size);
    }
}
