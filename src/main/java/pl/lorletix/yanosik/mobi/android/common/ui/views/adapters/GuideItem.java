/*
 * Immutable holder for a guide row. All four values are set once in the constructor and read only
 * through getters, so an item cannot change after it is built.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

/**
 * One row of the route guide list: the manoeuvre icon, its text (HTML), the distance from the
 * previous row and the road number, empty when there is none.
 */
public class GuideItem {

    private final int icon;
    private final String text;
    private final String distance;
    private final String roadNumber;

    public GuideItem(int icon, String text, String distance, String roadNumber) {
        this.icon = icon;
        this.text = text;
        this.distance = distance;
        this.roadNumber = roadNumber;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public String getDistance() {
        return distance;
    }

    public String getRoadNumber() {
        return roadNumber;
    }
}
