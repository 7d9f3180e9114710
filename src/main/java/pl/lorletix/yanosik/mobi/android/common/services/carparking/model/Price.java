/*
 * Single price entry deserialized by Gson: a description and a value, read from the short JSON
 * keys d and v and both kept as strings.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking.model;

import com.google.gson.annotations.SerializedName;

/**
 * Class for single price transport model.
 */
public class Price {

	@SerializedName("d")
	private String priceDescription;
	@SerializedName("v")
	private String priceValue;

	public String getPriceDescription() {
		return priceDescription;
	}

	public String getPriceValue() {
		return priceValue;
	}

	@Override
	public String toString() {
		return "Price [priceDescription=" + priceDescription + ", priceValue=" + priceValue + "]";
	}
}
