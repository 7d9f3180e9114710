/*
 * Supplies section header text for the customer list. Each customer maps to one of two string
 * resources, chosen by whether it is a searched point or a nearest one.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import pl.lorletix.yanosik.mobi.android.biznes.ui.format.Formatter;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

class CustomerTitleProvider implements Formatter<Customer> {

	final NotePointsSetup setup;

	CustomerTitleProvider(NotePointsSetup setup) {
		this.setup = setup;
	}

	@Override
	public String format(Customer item) {
		if (item.isSearchedPoint()) {
			return setup.activity.getString(R.string.customer_searched);
		} else {
			return setup.activity.getString(R.string.customer_nearest);
		}
	}

}
