/*
 * Record of name, NIP, address and registration plate keyed by uuid, with all records stored
 * together as one JSON array in fv.json. Every static operation first reads the whole file with
 * loadAll. save and removeByUuid then change the list in memory and write the whole array back.
 * toJson and fromJson map the fields to snake_case keys and back.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.lorletix.yanosik.mobi.android.common.util.StorageUtils;

public class FvInfo {

	/**
	 * Fields start as empty strings, so a record with no setter calls is written with empty
	 * values.
	 */
	private String uuid = "";
	private String name = "";
	private String nip = "";
	private String street = "";
	private String postalCode = "";
	private String city = "";
	private String registrationPlate = "";

	public String getUuid() {
		return uuid;
	}

	public String getName() {
		return name;
	}

	public String getNip() {
		return nip;
	}

	public String getStreet() {
		return street;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getCity() {
		return city;
	}

	public String getRegistrationPlate() {
		return registrationPlate;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNip(String nip) {
		this.nip = nip;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setRegistrationPlate(String registrationPlate) {
		this.registrationPlate = registrationPlate;
	}

	@Override
	public String toString() {
		return "FVInfo [uuid=" + uuid + ", name=" + name + ", nip=" + nip + ", street=" + street + ", postalCode="
				+ postalCode + ", city=" + city + ", registrationPlate=" + registrationPlate + "]";
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		// A JSONException is only printed, and the partly filled object is still returned.
		try {
			json.put("uuid", uuid);
			json.put("name", name);
			json.put("nip", nip);
			json.put("street", street);
			json.put("postal_code", postalCode);
			json.put("city", city);
			json.put("registration_plate", registrationPlate);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	public void fromJson(JSONObject json) {
		// Missing keys read as empty strings; optString without a default gives the same for uuid.
		this.uuid = json.optString("uuid");
		this.name = json.optString("name", "");
		this.nip = json.optString("nip", "");
		this.street = json.optString("street", "");
		this.postalCode = json.optString("postal_code", "");
		this.city = json.optString("city", "");
		this.registrationPlate = json.optString("registration_plate", "");
	}

	public static FvInfo findByUuid(String uuid) {
		List<FvInfo> items = loadAll();
		FvInfo result = null;
		for (FvInfo car : items) {
			// The scan does not stop at a match, so with duplicate uuids the last match wins; with
			// no match, or a null uuid, the result stays null.
			result = car.getUuid().equals(uuid) ? car : result;
		}
		return result;
	}

	public static void save(FvInfo item) {
		List<FvInfo> allItems = loadAll();
		// The item is appended without checking its uuid, so saving an existing record adds a
		// second entry; the whole list is then rewritten.
		allItems.add(item);
		JSONArray array = new JSONArray();
		for (FvInfo i : allItems) {
			array.put(i.toJson());
		}
		try {
			// A failed write is only printed; the caller is not told.
			StorageUtils.writeFile("fv.json", array.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void removeByUuid(String uuid) {
		List<FvInfo> allItems = loadAll();
		JSONArray array = new JSONArray();
		for (FvInfo item : allItems) {
			// Every record with a matching uuid is dropped, and the rest are written back in their
			// original order.
			if (!item.getUuid().equals(uuid)) {
				array.put(item.toJson());
			}
		}
		try {
			StorageUtils.writeFile("fv.json", array.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static List<FvInfo> loadAll() {
		List<FvInfo> items = new ArrayList<FvInfo>();
		try {
			try {
				String fileContent = StorageUtils.readFile("fv.json");
				if (fileContent.length() == 0) {
					// empty file
					return items;
				}
				// A read failure returns an empty list. Malformed JSON stops parsing and returns
				// the records read before the bad entry.
				JSONArray array = new JSONArray(fileContent);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					FvInfo car = new FvInfo();
					car.fromJson(json);
					items.add(car);
				}
			} catch (IOException e) {
				// file could not be read
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return items;
	}
}
