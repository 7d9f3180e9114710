/*
 * List adapter for address autocomplete. It shows geocode descriptions as rows, creates a
 * GeocodeFilter that fetches new ones from a bound GeocodeService2, and reports row clicks to a
 * GeocodeSelectListener. The descriptions list is shared with the filter, which replaces its
 * contents, and filterText, which the filter sets, is passed to every row view. While a search
 * runs, a progress view found in the activity is shown through posted VisibilityRunnable calls.
 */
package pl.lorletix.yanosik.mobi.android.common.services.geocode;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.GeocodeViewFactory;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class GeocodeAdapter extends ArrayAdapter implements Filterable {

    /**
     * The rows on display; GeocodeFilter clears and refills this list in publishResults.
     */
    List<GeocodeDescription> descriptions = new LinkedList<>();
    View progressView;
    GeocodeSelectListener listener;
    String filterText = "";
    private GeocodeService2 service;

    public GeocodeAdapter(Activity mActivity) {
        super(mActivity, LayoutIds.list_geocode_street);
        progressView = mActivity.findViewById(ResourceIds.geocode_progress);
    }

    @Override
    public int getCount() {
        return descriptions.size();
    }

    @Override
    public Object getItem(int position) {
        return getDescription(position);
    }

    public int countPendingItems() {
        // Counts rows with extra state 0; the placeholder rows with states 1 and 3 added by
        // GeocodeMessageListener are not counted.
        int count = 0;
        for (GeocodeDescription geocodeDescription : descriptions) {
            if (geocodeDescription.getExtraState() == 0)
                count++;
        }
        return count;
    }

    public GeocodeDescription getFirstPendingItem() {
        // Returns the first row with extra state 0, or a new default description instead of null
        // when there is none.
        if (descriptions != null && descriptions.size() > 0) {
            for (GeocodeDescription description : descriptions) {
                if (description.getExtraState() == 0) {
                    return description;
                }
            }
        }
        return new GeocodeDescription();
    }

    public GeocodeDescription getDescription(int index) {
        // An index out of range gives a new default description rather than an exception.
        if (descriptions != null && index >= 0 && index < descriptions.size()) {
            return descriptions.get(index);
        }
        return new GeocodeDescription();
    }

    public void removeDescription(int index) {
        // An invalid index is silently ignored.
        if (index >= 0 && index < descriptions.size()) {
            descriptions.remove(index);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // A missing or null row is drawn as an empty TextView, so the list never gets a null view.
        if (descriptions != null && position < descriptions.size() && descriptions.get(position) != null) {
            GeocodeDescription description = descriptions.get(position);
            view = GeocodeViewFactory.createView(getContext(), description, filterText, false);
            //opakowanie na klikanie
            View autocompleteLayout = view.findViewById(ResourceIds.geocodeList_autocompleteLayout);
            if (autocompleteLayout != null) {
                // A new listener per row ties the click to that row's description.
                autocompleteLayout.setOnClickListener(new ItemClickListener(this, description));
            }
        } else {
            view = new TextView(getContext());
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        // Each call creates a new filter with its own timing and timer state.
        return new GeocodeFilter(this);
    }

    /**
     * Called from performFiltering, which Filter runs off the UI thread; it blocks while the
     * service searches. finally hides the progress view even when the search throws. With no
     * service set, the current rows come back unchanged.
     */
    List<GeocodeDescription> fetchDescriptions(String filter) {
        if (this.service != null) {
            DebugLog.info("------ autocomplete: '" + filter + "'");
            setProgressVisible(true);
            try {
                return service.searchGeocodes(filter);
            } finally {
                setProgressVisible(false);
            }
        }
        return descriptions;
    }

    private void setProgressVisible(boolean visible) {
        // Posted to the view's thread because this runs off the UI thread, and views may only be
        // changed on it.
        this.progressView.post(new VisibilityRunnable(this, visible));
    }

    public void setService(GeocodeService2 service) {
        this.service = service;
    }

    public void setListener(GeocodeSelectListener listener) {
        this.listener = listener;
    }
}
