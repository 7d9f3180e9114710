package pl.lorletix.yanosik.mobi.android.biznes.services.notes.distance;

import java.util.Comparator;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;

/**
 * Comparator niezbędny do zsortowania obiektów Customer po odległości
 */
final class DistanceComparator implements Comparator<Customer> {
	@Override
	public int compare(Customer one, Customer another) {

		return compareDistance(one, another);
	}

	/**
	 * Porównywanie odległości dwóch obiektów Customer
	 */
	public int compareDistance(Customer one, Customer another) {
		// Ascending order, so the nearest customer sorts first; assign distances before sorting or
		// stale values are compared.
		return (Integer.valueOf(one.getDistance()).compareTo(another.getDistance()));
	}
}
