/*
 * Keeps one dashboard item for each of four readings, each starting at zero, and finds an item by
 * its type.
 */
package pl.lorletix.yanosik.mobi.android.common.data.obd;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;

public class DashboardData {
    private List<DashboardItem> items = new ArrayList<>();

    public DashboardData() {
        items.add(new DashboardItem(0, 0, 0, DashboardDataType.ENGINE_RPM));
        items.add(new DashboardItem(0, 0, 0, DashboardDataType.ENGINE_LOAD));
        items.add(new DashboardItem(0, 0, 0, DashboardDataType.SPEED));
        items.add(new DashboardItem(0, 0, 0, DashboardDataType.COOLANT_TEMP));
    }

    /**
     * Linear search by type. An unmatched type gets a fresh UNKNOWN item of zeros, so the result
     * is never null, but changes to that fresh item are not stored in the list.
     */
    public DashboardItem getItem(DashboardDataType type) {
        for(int i=0; i<items.size(); i++) {
            if(items.get(i).getType() == type) {
                return items.get(i);
            }
        }

        return new DashboardItem(0, 0,0, DashboardDataType.UNKNOWN);
    }

    public List<DashboardItem> getItems() {
        // Returns the list field itself, so callers can change the stored items directly.
        return items;
    }
}
