package pl.lorletix.yanosik.mobi.android.common.services.highway;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route.RouteBounds;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Polygon;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;

/**
 * Per-road geometry: outline, bounding box, kilometre markers and MPO, junction and MOP polygons.
 * Fields are protected so the classes created by HighwayType can set them.
 */
public class Highway {

	/*
	 * Unikalna nazwa autostrady
	 */
	protected String name = "";

	/*
	 * Typ autostrady
	 */
	protected HighwayType type = null;

	/*
	 * Adres url autostrady
	 */
	protected String url = "";

	/*
	 * Obszar objęty autostradą - określany jako poligon
	 */
	protected Polygon polygon = new Polygon();

	/*
	 * Lista pikietaży przypisana do autostrady
	 */
	protected List<KilometerMarker> pikietaz = new ArrayList<KilometerMarker>();

	/*
	 * Lista zawierająca obszary na których zainstalowane są bramki MPO
	 */
	protected List<MpoArea> mpo = new ArrayList<MpoArea>();

	/*
	 * Lista zawierająca obszary powiązane z węzłami (wjazdy/zjazdy)
	 */
	protected List<JunctionArea> junction = new ArrayList<JunctionArea>();

	/*
	 * Lista obszarów powiązana z parkingami (MOPami)
	 */
	protected List<MopArea> mop = new ArrayList<MopArea>();

	/*
	 * Bounding box obszaru objętego autostradą
	 */
	protected RouteBounds boundingBox = new RouteBounds();

	/*
	 * Treści komunikatów
	 */
	protected String messageIn = "";
	/**
	 * Message texts default to an empty string, not null.
	 */
	protected String infoIn = "";
	protected String messageOut = "";
	protected String infoOut = "";
	protected String messageJam = "";
	protected String infoJam = "";

	/**
	 * Dodaje do polygonu pojedynczy coordinate tworzący go
	 */
	protected void addPoly(double latitude, double longitude) {
		polygon.addCoordinates(new Coordinates(latitude, longitude));
	}

	/**
	 * Dodaje do listy pikietaży pojedynczy pikietaż
	 */
	protected void addPikietaz(KilometerMarker kilometer) {
		pikietaz.add(kilometer);
	}

	/**
	 * Dodaje do listy MPO pojedynczy obszar MPO
	 */
	protected void addMPO(MpoArea mpo) {
		this.mpo.add(mpo);
	}

	/**
	 * Dodaje do listy węzłów pojedynczy obszar zawierający poligon
	 */
	protected void addJunction(JunctionArea junc) {
		junction.add(junc);
	}

	/**
	 * Dodaje do listy MOP pojedynczy obszar zawierający poligon
	 */
	protected void addMOP(MopArea mop) {
		this.mop.add(mop);
	}

	/**
	 * Ustawia bbox autostrady
	 * 
	 * @param boundingBox
	 *            bounding box autostrady
	 */
	protected void setBoundingBox(RouteBounds boundingBox) {
		// Replaces the reference. A later parseJSON then writes its bbox into this object.
		this.boundingBox = boundingBox;
	}

	/**
	 * Parsuje zawartość pliku z danymi do autostrady i wypełnia listy oraz pola
	 * polami z uzyskanego pliku
	 * 
	 * @param data
	 *            nazwa pliku w assets
	 */
	protected void parseJSON(String data) {
		// Fills the lists from the JSON asset in the order polygon, bbox, pikietaz, gates,
		// junction, mop. If a key is missing or the file can't be read, the error is only logged,
		// so everything parsed before it stays and the rest is left out. Every call appends, so
		// parsing twice duplicates all entries.
		try {
			// wczytaj cały plik
			InputStream is = MainApplication.getContext().getAssets()
					.open(data);
			int size = is.available();

			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();

			String json = new String(buffer, "UTF-8");

			JSONObject object = new JSONObject(json);
			JSONArray polygon = object.getJSONArray("polygon");

			for (int i = 0; i < polygon.length(); i++) {
				JSONObject coord = polygon.getJSONObject(i);

				addPoly(coord.getDouble("lat"), coord.getDouble("lng"));
			}

			JSONObject bbox = object.getJSONObject("bbox");
			double startLatitude = bbox.getJSONObject("start").getDouble("lat");
			double startLongitude = bbox.getJSONObject("start").getDouble("lng");
			double endLatitude = bbox.getJSONObject("end").getDouble("lat");
			double endLongitude = bbox.getJSONObject("end").getDouble("lng");
			// Writes into the RouteBounds already held rather than replacing it, so an object
			// passed earlier to setBoundingBox is changed in place.
			boundingBox
					.setStart(new Coordinates(startLatitude, startLongitude));
			boundingBox.setEnd(new Coordinates(endLatitude, endLongitude));

			JSONArray pickets = object.getJSONArray("pikietaz");
			for (int i = 0; i < pickets.length(); i++) {
				JSONObject picket = pickets.getJSONObject(i);
				// Each marker and area keeps a back-reference to this highway.
				KilometerMarker km = new KilometerMarker(this);
				km.setCoordinates(new Coordinates(picket.getDouble("lat"), picket
						.getDouble("lng")));
				km.setKm(picket.getInt("km"));
				addPikietaz(km);
			}

			// The JSON key "gates" feeds the MPO list. Each element is an array of lat/lng points
			// that forms one polygon.
			JSONArray mpo = object.getJSONArray("gates");
			for (int i = 0; i < mpo.length(); i++) {
				JSONArray mpoa = mpo.getJSONArray(i);

				MpoArea a = new MpoArea(this);

				for (int j = 0; j < mpoa.length(); j++) {

					a.addCoordinates(new Coordinates(mpoa.getJSONObject(j).getDouble("lat"),
							mpoa.getJSONObject(j).getDouble("lng")));
				}

				addMPO(a);
			}

			JSONArray junction = object.getJSONArray("junction");
			for (int i = 0; i < junction.length(); i++) {

				JSONArray junc = junction.getJSONArray(i);

				JunctionArea j = new JunctionArea(this);

				for (int k = 0; k < junc.length(); k++) {
					JSONObject point = junc.getJSONObject(k);
					j.addCoordinates(new Coordinates(point.getDouble("lat"), point
							.getDouble("lng")));

				}
				addJunction(j);
			}

			JSONArray mop = object.getJSONArray("mop");
			for (int i = 0; i < mop.length(); i++) {

				JSONArray mopa = mop.getJSONArray(i);

				MopArea m = new MopArea(this);

				for (int k = 0; k < mopa.length(); k++) {
					JSONObject point = mopa.getJSONObject(k);
					m.addCoordinates(new Coordinates(point.getDouble("lat"), point
							.getDouble("lng")));

				}
				addMOP(m);

			}

		} catch (IOException e) {
			DebugLog.error(e);
		} catch (JSONException e) {
			DebugLog.error(e);
		}
	}

	/**
	 * Zwraca nazwę tej autostrady
	 * 
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Zwraca typ autostrady zaimplementowanej
	 */
	public HighwayType getType() {
		return type;
	}

	/**
	 * Zwraca URL autostrady
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * Zwraca poligon reprezentujący autostradę
	 */
	public Polygon getPolygon() {
		return polygon;
	}

	/**
	 * Zwraca bounding box autostrady
	 */
	public RouteBounds getBoundingBox() {
		return boundingBox;
	}

	/**
	 * Zwraca kilometraż najbliższego pikietażu dla podanych współrzędnych GPS,
	 * lub 0 gdy brak pikietaży
	 */
	public int getKM(Coordinates coordinates) {
		KilometerMarker m = null;
		// Starting limit is 10,000,000 m (10,000 km), so a marker farther away than that is never
		// chosen. On equal distance the earlier marker wins.
		float lastDistance = 10000000;
		for (KilometerMarker k : pikietaz) {
			float distance = GeoUtils.distanceInMeters(coordinates, k.getCoordinates());
			if (distance < lastDistance) {
				lastDistance = distance;
				m = k;
			}
		}

		// With no markers the result is 0, the same value a real marker at km 0 would give.
		if (m == null)
			return 0;
		else
			return m.getKm();
	}

	/**
	 * Sprawdza czy aktualne współrzędne GPS są w którymś z poligonów MPO
	 */
	public boolean isInMPO(Coordinates coordinates) {
		// Returns true at the first containing polygon. With an empty list the result is always
		// false.
		for (MpoArea m : mpo)
			if (Polygon.isCoordinatesInPolygon(m.getPolygon(), coordinates))
				return true;

		return false;
	}

	/**
	 * Sprawdza czy podane współrzędne są w którymś z poligonów
	 * Wjazd/Zjazd/Węzeł
	 */
	public boolean isInJunction(Coordinates coordinates) {
		for (JunctionArea j : junction)
			if (Polygon.isCoordinatesInPolygon(j.getPolygon(), coordinates))
				return true;

		return false;
	}

	/**
	 * Sprawdza czy podane współrzędne są w którymś z poligonów MOP
	 */
	public boolean isInMOP(Coordinates coordinates) {

		for (MopArea m : mop)
			if (Polygon.isCoordinatesInPolygon(m.getPolygon(), coordinates))
				return true;

		return false;
	}

	/**
	 * Funkcja zwracająca MOP dla podanych współrzędnych
	 */
	public MopArea getMop(Coordinates coordinates) {
		// Overlapping MOP areas resolve to the first one in file order. Returns null when no area
		// contains the point.
		for (MopArea m : mop)
			if (Polygon.isCoordinatesInPolygon(m.getPolygon(), coordinates))
				return m;

		return null;
	}

	/*
	 * Gettery
	 */
	public String getMessageIn() {
		return messageIn;
	}

	public String getInfoIn() {
		return infoIn;
	}

	public String getMessageOut() {
		return messageOut;
	}

	public String getInfoOut() {
		return infoOut;
	}
	
	public String getMessageJam() {
		return messageJam;
	}

	public String getInfoJam() {
		return infoJam;
	}
}
