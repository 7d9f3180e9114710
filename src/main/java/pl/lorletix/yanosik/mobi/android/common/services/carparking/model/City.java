/*
 * City model read from JSON. The JSONClass constructor parses the stream or file into a temporary
 * City, and fromJSON copies its id, name and zones into this instance.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking.model;

import java.io.File;
import java.io.InputStream;
import java.util.List;

public class City extends JSONClass {

	private String id;
	private String name;
	private List<Zone> zones;

	public City(final InputStream in) {
		super(in);
	}

    public City(File file) {
        super(file);
    }

	@Override
	protected <T extends JSONClass> void fromJSON(final T object) {
		City cityObj = (City) object;

		this.id = cityObj.id;
		this.name = cityObj.name;
		this.zones = cityObj.zones;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<Zone> getZones() {
		return zones;
	}

}
