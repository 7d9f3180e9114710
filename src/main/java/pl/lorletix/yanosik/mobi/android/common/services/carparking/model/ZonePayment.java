/*
 * Payment data read from JSON: an integer payment field and a list of per-zone price tables.
 * fromJSON copies both from the instance Gson builds and indexes the zones by id in pricesMap for
 * direct lookup.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking.model;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZonePayment extends JSONClass {

	private int payment;
	private List<ZonePrices> zones;
	private Map<String,ZonePrices> pricesMap ;

	public ZonePayment(final InputStream in) {
		super(in);
	}

    public ZonePayment(File file) {
        super(file);
    }

    public int getPayment() {
		return payment;
	}

    public Map<String, ZonePrices> getPricesMap() {
        return pricesMap;
    }

    @Override
	public String toString() {
		return "ZonePayment{" +
				"payment=" + payment +
				", zones=" + zones +
				'}';
	}

	@Override
	protected <T extends JSONClass> void fromJSON(final T object) {
		ZonePayment costObj = (ZonePayment) object;
		this.payment = costObj.payment;
		this.zones = costObj.zones;

        // zones must be present in the JSON; if two zones share an id, the later one wins.
        this.pricesMap = new HashMap<>(zones.size());
        for(ZonePrices z : zones){
            pricesMap.put(z.getId(),z);
        }
	}
}
