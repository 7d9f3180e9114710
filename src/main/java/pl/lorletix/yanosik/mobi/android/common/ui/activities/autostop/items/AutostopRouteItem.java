/*
 * List row for one route, with equality and hashing based only on the track id and ordering by
 * track date with the newest first. Sorting mixed with other TrackListItem types fails, because
 * compareTo casts its argument to AutostopRouteItem.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;

public class AutostopRouteItem implements Comparable, TrackListItem {
    public final AutostopRoute route;
    public final boolean isOffer;

    @Override
    public int compareTo(Object another) {
        return compareByDate((AutostopRouteItem) another);
    }


    public AutostopRouteItem(AutostopRoute route) {
        this(route, false);
    }

    public AutostopRouteItem(AutostopRoute route, boolean offer) {
        this.route = route;
        this.isOffer = offer;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Two items are equal when they are the same object or wrap routes with the same track id.
        boolean equals = obj == this;

        if (!equals) {
            equals = (obj instanceof AutostopRouteItem) && ((AutostopRouteItem) obj).route.getTrackId() == route.getTrackId();
        }

        return equals;
    }

    @Override
    public int hashCode() {
        // Uses only the track id, matching equals; track id 5 gives 13 * 31 + 5 = 408.
        return 13 * 31 + hashTrackId(route.getTrackId());
    }

    private int hashTrackId(long trackId) {
        // Folds the high 32 bits into the low ones, so ids that differ only above bit 31 still
        // hash differently.
        return (int) (trackId ^ (trackId >>>32));
    }

    public int compareByDate(AutostopRouteItem other) {
        // The difference is taken as other minus this, so a later date sorts first: this date 100
        // and other 200 give +1, placing this item after the other one.
        double sign = Math.signum(other.route.getTrackDate() - route.getTrackDate());

        return (int) sign;
    }
}
