/*
 * Supplies geocode autocomplete suggestions, kept in its own items list instead of ArrayAdapter's
 * storage. Its GeocodeFilter calls search from a worker thread. Search queries the geocode service
 * while a progress view is shown. The filter then copies the results into items and notifies the
 * list. Rows are built by GeocodeViewFactory using the current query, and a click on a row's
 * autocomplete layout reports that row's description to the selection listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class GeocodeAdapter extends ArrayAdapter implements Filterable {

    /**
     * Backing data for getCount, getItem and getView; GeocodeFilter.publishResults replaces its
     * contents and removeItem shrinks it.
     */
    final List<GeocodeDescription> items = new LinkedList<GeocodeDescription>();
    GeocodeSelectionListener selectionListener;
    View progressView;
    /**
     * Latest filter text, set by GeocodeFilter and passed to GeocodeViewFactory when rows are
     * drawn.
     */
    String query = "";
    private GeocodeService geocodeService;

    public GeocodeAdapter(Activity context, GeocodeSelectionListener listener) {
        super(context, LayoutIds.list_geocode_street);
        selectionListener = listener;
        progressView = context.findViewById(ResourceIds.geocode_progress);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getDescription(position);
    }

    /**
     * Liczy wpisy o zerowym stanie dodatkowym.
     */
    public int countPending() {
        int result = 0;
        for (GeocodeDescription item : items) {
            if (item.getExtraState() == 0) {
                result++;
            }
        }
        return result;
    }

    /**
     * Zwraca pierwszy wpis o zerowym stanie dodatkowym albo pusty opis.
     */
    public GeocodeDescription getFirstPending() {
        if (items != null && items.size() > 0) {
            for (GeocodeDescription item : items) {
                if (item.getExtraState() == 0) {
                    return item;
                }
            }
        }
        // With no match, a new empty description is returned, never null.
        return new GeocodeDescription();
    }

    public GeocodeDescription getDescription(int position) {
        if (items != null && position >= 0 && position < items.size()) {
            return items.get(position);
        }
        // Out-of-range positions, including negative ones, yield an empty description instead of
        // throwing.
        return new GeocodeDescription();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; a new view is built on every call.
        View view;
        if (items != null && position < items.size()) {
            GeocodeDescription description = items.get(position);
            view = GeocodeViewFactory.createView(getContext(), description, query, false);
            View dropdownLayout = view.findViewById(ResourceIds.geocodeList_autocompleteLayout);
            if (dropdownLayout != null) {
                dropdownLayout.setOnClickListener(new GeocodeClickListener(this, description));
            }
        } else {
            // A position past the end gets a blank TextView instead of an exception.
            view = new TextView(getContext());
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        // Each call creates a new filter, so its debounce timer and last query time are not shared
        // with filters from earlier calls.
        return new GeocodeFilter(this);
    }

    List<GeocodeDescription> search(String query) {
        // Without a service, the current items list itself is returned unchanged.
        List<GeocodeDescription> values = items;
        if (geocodeService != null) {
            DebugLog.info("------ autocomplete: '" + query + "'");
            setProgressVisible(true);
            try {
                values = geocodeService.searchGeocodes(query);
            } finally {
                // Placed in finally so the progress view is hidden again even if searchGeocodes
                // throws.
                setProgressVisible(false);
            }
        }
        return values;
    }

    private void setProgressVisible(final boolean visible) {
        // Posted to the view so the visibility change runs on the UI thread, because search is
        // called from the filter's worker thread.
        progressView.post(new ProgressVisibilityRunnable(this, visible));
    }

    public void setGeocodeService(GeocodeService geocodeService) {
        this.geocodeService = geocodeService;
    }
}
