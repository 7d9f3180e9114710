/*
 * Callback contract for receiving a list of customers once they are ready.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes.distance;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;

/**
 * Interfejs odbierający listę Customer'ów
 */
public interface CustomerListListener {

	public void onCustomersReady(List<Customer> customerList);
}
