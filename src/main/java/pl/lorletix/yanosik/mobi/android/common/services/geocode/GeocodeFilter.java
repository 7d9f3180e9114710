/*
 * Filter behind GeocodeAdapter that spaces out geocode searches while the user types. A query that
 * comes more than 400 ms after the previous one is searched at once. A quicker one keeps the
 * current rows and schedules a DelayedFilterTask to filter again 400 ms later, replacing any task
 * still pending.
 */
package pl.lorletix.yanosik.mobi.android.common.services.geocode;

import android.widget.Filter;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class GeocodeFilter extends Filter {
    final GeocodeAdapter adapter;
    private long lastFilterTime = 0L;
    Timer timer;

    GeocodeFilter(GeocodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        try {
            // A copy of the current rows, returned as the result when the search is put off.
            List<GeocodeDescription> geocodeDescriptions = new LinkedList<>(adapter.descriptions);

            if (constraint != null) {
                adapter.filterText = constraint.toString();

                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

                long currentTime = System.currentTimeMillis();
                long timeSinceLastSearch = currentTime - lastFilterTime;
                // Example: keystrokes at 0 ms and 150 ms give a gap of 150, so the second query is
                // put off. When the task filters again more than 400 ms after 150, the gap exceeds
                // 400 and the search runs.
                if (timeSinceLastSearch > 400) {
                    geocodeDescriptions = adapter.fetchDescriptions(constraint.toString());
                } else {
                    timer = new Timer();
                    timer.schedule(new DelayedFilterTask(this, constraint), 400L);
                }

                // Also updated for postponed queries, so each keystroke restarts the 400 ms
                // window.
                lastFilterTime = currentTime;
                results.values = geocodeDescriptions;
                results.count = geocodeDescriptions.size();
            }
        } catch (Exception e) {
            // On error the results keep a count of 0, which publishResults treats as empty.
            DebugLog.error(e);
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        try {
            // A count of 0, also produced by a null constraint, leaves the old rows in place and
            // only invalidates the list.
            if (results != null && results.count > 0) {
                adapter.descriptions.clear();
                adapter.descriptions.addAll((Collection<? extends GeocodeDescription>) results.values);
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyDataSetInvalidated();
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }
}
