/*
 * Section title row in the track list; isHeader returning true tells it apart from message and
 * route rows.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items;

public class HeaderItem implements TrackListItem {
    private final String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isHeader() {
        return true;
    }
}
