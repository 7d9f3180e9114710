/*
 * Orders customers by ascending distance. The raw comparator casts both arguments, so it accepts
 * only Customer instances.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import java.util.Comparator;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;

public class DistanceComparator implements Comparator {

	final NotePointsActivity activity;
	
	public DistanceComparator(NotePointsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public int compare(Object obj1, Object obj2) {
		return compareDistance((Customer) obj1, (Customer) obj2);
	}
	
	public int compareDistance(Customer t1,Customer t2){
        // The result is negative when t1 is nearer. For example, distances 120 and 450 give -330,
        // so t1 sorts first.
        return t1.getDistance()-t2.getDistance();
    }

}
