/*
 * Callbacks through which PointSearcher reports search progress, errors and found customers to its
 * listeners.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;

public interface PointSearchListener {
    public void showError(final String message);
    public void onCustomersFound(final List<Customer> customers);
    public void setLoading(final boolean on, final String message, final boolean canCancel);
}
