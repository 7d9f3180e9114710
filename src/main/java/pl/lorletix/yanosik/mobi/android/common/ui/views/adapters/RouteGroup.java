/*
 * Mutable holder for one route group: a title, a subtitle, a count and a list of geocode entries.
 * getItems returns the live list, so the move handlers swap entries in it directly. count is
 * stored separately and is not derived from the list's size.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

@SuppressWarnings("unused")
public class RouteGroup {
    private String title;
    private String subtitle;
    private int count;
    private List<GeocodeDescription> items = new ArrayList<GeocodeDescription>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public List<GeocodeDescription> getItems() {
        return items;
    }

    public void setItems(List<GeocodeDescription> items) {
        this.items = items;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

}
