/*
 * Price table for one zone, filled by Gson: an id, a list of hour strings and a list of Price
 * entries. ZonePayment keys these tables by id.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking.model;

import java.util.List;

public class ZonePrices {

	private String id;
	private List<String> hours;
	private List<Price> prices;

	public String getId() {
		return id;
	}

	public List<String> getHours() {
		return hours;
	}

	public List<Price> getPrices() {
		return prices;
	}

	@Override
	public String toString() {
		return "ZonePrices{" +
				"id='" + id + '\'' +
				", hours=" + hours +
				", prices=" + prices +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ZonePrices that = (ZonePrices) o;

		if (hours != null ? !hours.equals(that.hours) : that.hours != null) return false;
		if (id != null ? !id.equals(that.id) : that.id != null) return false;
		if (prices != null ? !prices.equals(that.prices) : that.prices != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = id != null ? id.hashCode() : 0;
		result = 31 * result + (hours != null ? hours.hashCode() : 0);
		result = 31 * result + (prices != null ? prices.hashCode() : 0);
		return result;
	}
}
