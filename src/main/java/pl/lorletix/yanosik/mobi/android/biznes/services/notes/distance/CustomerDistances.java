/*
 * Computes each customer's distance in meters from a given location and provides a comparator that
 * orders customers nearest first.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes.distance;

import android.location.Location;

import java.util.Comparator;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;

public class CustomerDistances {

    /**
     * A single static comparator is shared by all callers; after assignDistances, sorting with it
     * puts a customer at 120 m before one at 300 m.
     */
    public static Comparator<Customer> distanceComparator = new DistanceComparator();


    public List<Customer> assignDistances(final Location location, final List<Customer> customerList) {

        for (int i = 0; i < customerList.size(); i++) {
            final int distance = GeoUtils.distanceMetersFromLocation(location, customerList.get(i).getCoordinates());
            customerList.get(i).setDistance(distance);
        }

        return customerList;
    }
}
