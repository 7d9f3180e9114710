/*
 * Lets a list adapter tell header rows from content rows with a single isHeader check.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items;

/**
 * A row of the autostop track lists: a section header, a route or a message.
 */
public interface TrackListItem {

    boolean isHeader();
}
