/*
 * Row kinds of the history list: section headers and location entries.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.adapters;

/**
 * Typy elementów listy
 */
public enum GeocodeHistoryItemType {
    HEADER, ITEM
}
