/*
 * Holds one row of the geocode history list. The type decides which fields the adapter reads:
 * HEADER rows use iconRes and titleRes as drawable and string resources, and ITEM rows use
 * description. Fields have only plain getters and setters and keep Java defaults until set.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.adapters;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

/**
 * Obiekt listy historii podpowiedzi geolokacji
 */
public class GeocodeHistoryItem {
    private GeocodeHistoryItemType type;
    private int iconRes;
    private int titleRes;
    private GeocodeDescription description;

    public GeocodeHistoryItemType getType() {
        return this.type;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public int getTitleRes() {
        return this.titleRes;
    }

    public GeocodeDescription getDescription() {
        return this.description;
    }

    public void setType(GeocodeHistoryItemType type) {
        this.type = type;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setDescription(GeocodeDescription description) {
        this.description = description;
    }
}
