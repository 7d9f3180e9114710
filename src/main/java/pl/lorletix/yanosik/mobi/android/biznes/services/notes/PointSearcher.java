package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

/**
 * Object responsible for searching nearby or searched Places on server
 * 
 * 
 */
public class PointSearcher {

	/** User search query */
	private String searchQuery = "";

	/**
	 * Indicates if searcher is currently searching for query results
	 * */
	boolean searching;

	/**
	 * Places from the last result that are not marked as searched points
	 */
	private ArrayList<Customer> regularCustomers;

	/**
	 * Places from the last result that are marked as searched points
	 */
	private ArrayList<Customer> searchedCustomers;

	/**
	 * Results of search: searched points first, followed by regular ones.
	 */
	ArrayList<Customer> customers;

	/** String server IDs of business Places */
	List<String> serverIds;

	/** Network service used by the searcher */
	NetworkService networkService = null;

	private Context context;

	private NoteManager locationManager;
	private ArrayList<PointSearchListener> listeners;

	private ServiceConnection networkConnection = new NetworkServiceConnection(
			this);

	MessageListener networkListener = new CustomerListListener(this);

	public PointSearcher(Context context, NoteManager locationManager) {
		this.context = context;
		this.locationManager = locationManager;
		listeners = new ArrayList<PointSearchListener>();
		customers = new ArrayList<Customer>();
		regularCustomers = new ArrayList<Customer>();
		searchedCustomers = new ArrayList<Customer>();
	}

	/** @return String server IDs of business Places */
	public List<String> getServerIds() {
		return serverIds;
	}

	/**
	 * Returns a list of {@link Customer}s
	 * 
	 * @return list of found business POIs
	 */
	public ArrayList<Customer> getCustomers() {
		return customers;
	}

	public void clearCustomers() {
		customers = new ArrayList<Customer>();
		regularCustomers = new ArrayList<Customer>();
		searchedCustomers = new ArrayList<Customer>();
	}

	/**
	 * Perform a search of query using NetworkService
	 * 
	 * @param query
	 *            to search
	 */
	public void search(String query) {
		// A search in progress is not restarted. Listeners get the pending message again and the
		// new query is dropped.
		if (searching) { // already searching
			for (PointSearchListener listener : listeners) {
				listener.setLoading(
						true,
						query.length() > 0 ? context
								.getString(R.string.note_receive_point_searched_in_pending)
								: context
										.getString(R.string.note_receive_point_in_pending),
						false);

			}
		} else {
			this.searchQuery = query;
			startSearch();
		}
	}

	private void startSearch() {
		for (PointSearchListener listener : listeners) {
			listener.setLoading(
					true,
					searchQuery.length() > 0 ? context
							.getString(R.string.note_receive_point_searched_in_pending)
							: context
									.getString(R.string.note_receive_point_in_pending),
					false);
		}

		// Set before binding so that search() holds off repeat calls while the bind is pending.
		searching = true;

		Intent networkService = new Intent(MainApplication.getContext(),
				NetworkService.class);
		context.bindService(networkService, networkConnection,
				Context.BIND_AUTO_CREATE);
	}

	/**
	 * Called from CustomerListListener. success false means the request failed, and results is
	 * then null.
	 */
	final void onSearchResult(List<Customer> results, boolean success) {
		searching = false;

		if (!success) {
			// report error and hide progress
			for (PointSearchListener listener : listeners) {
				listener.setLoading(false, "", false);
				listener.showError(context
						.getString(R.string.note_receive_point_error));
			}
		} else {

			// Null and empty results are both reported to listeners as no points on the server.
			if (results == null || results.size() == 0) {
				// report no results and hide progress
				for (PointSearchListener listener : listeners) {
					listener.setLoading(false, "", false);
					listener.showError(context
							.getString(R.string.note_no_points_on_server));
					clearCustomers();
				}
			} else {

				// separate regular Places from ones with search query
				boolean clearRegular = true;
				boolean clearSearched = true;
				for (Customer point : results) {
					if (point.isSearchedPoint()) {
						if (clearSearched) {
							searchedCustomers.clear();
							clearSearched = false;
						}
						searchedCustomers.add(point);
					} else {
						if (clearRegular) {
							regularCustomers.clear();
							clearRegular = false;
						}
						regularCustomers.add(point);
					}
					DebugLog.debug(point.toString());
				}

				// show found Places
				customers.clear();
				customers.addAll(regularCustomers);
				// Searched points are inserted at index 0, so customers lists them first and
				// regular ones after.
				customers.addAll(0, searchedCustomers);
				for (PointSearchListener listener : listeners) {
					listener.setLoading(false, "", false);
					// Listeners receive the results in server order, not the merged customers
					// list.
					listener.onCustomersFound(results);
				}
			}
		}

	}

	public void unbindNetwork() {
		// networkService is null until the connection delivers it and after the first call, so
		// repeat calls do nothing.
		if (networkService != null) {

			networkService.removeListener(networkListener);
			try {
				context.unbindService(networkConnection);
			} catch (IllegalArgumentException e) {
				DebugLog.error(e);
			}
			networkService = null;
		}

	}

}
