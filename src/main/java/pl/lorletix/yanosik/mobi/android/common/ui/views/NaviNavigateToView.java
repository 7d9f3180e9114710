/*
 * Shows and hides the activity's navigate-to panel. Hiding also recenters the map, and the
 * constructor hides the panel, so the map is recentered once on creation.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.app.Activity;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.views.map.HybridMapView;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class NaviNavigateToView {
    private View navigateToLayout;
    private HybridMapView mapView;

    public NaviNavigateToView(Activity activity, HybridMapView mapView) {
        this.mapView = mapView;
        navigateToLayout = activity.findViewById(ResourceIds.map_navigateToLayout);

        hide();
    }

    public void show() {
        navigateToLayout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        navigateToLayout.setVisibility(View.GONE);
        mapView.recenter();
    }

    public boolean isVisible() {
        // INVISIBLE and GONE both count as not visible.
        return navigateToLayout.getVisibility() == View.VISIBLE;
    }
}
