/*
 * A longitude and latitude pair that can be changed and serialized. Its constructor takes
 * longitude first. Equality compares both coordinates with ==, and hashing is built from the same
 * two values.
 */
package pl.lorletix.yanosik.mobi.android.common.roadindex.geo;

import java.io.Serializable;

public class GeoPoint implements Serializable{
    private double longitude;
    private double latitude;

    public GeoPoint(){}

    public GeoPoint(double longitude, double latitude){
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        long temp;
        // Folds each coordinate's 64-bit pattern into 32 bits by XORing its high and low halves.
        // Latitude is mixed in first, then longitude, each time with the multiplier 31.
        temp = Double.doubleToLongBits(latitude);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj){
    	return obj instanceof GeoPoint && ((GeoPoint) obj).getLatitude() == this.getLatitude()
    			&& ((GeoPoint) obj).getLongitude() == this.getLongitude();
    }

    @Override
    public String toString(){
        // Prints longitude before latitude, separated by a single space, in the same order as the
        // constructor arguments.
        return String.format("%s %s", longitude, latitude);
    }
}
