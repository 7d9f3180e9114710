/*
 * Caches the child views of one route list row, so RoutePoisAdapter looks them up only when a row
 * is first inflated. The holder is stored as the row view's tag and read back when the row is
 * reused.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class RoutePoiViewHolder {
    ImageView icon;
    TextView distanceView;
    TextView cityView;
    LinearLayout container;
    ImageView typeIcon;
    TextView nameView;
    View ratingView;
    LinearLayout rootLayout;
    TextView discountView;
    final RoutePoisActivity activity;

    RoutePoiViewHolder(RoutePoisActivity activity) {
        this.activity = activity;
    }
}
