/*
 * Click handler for the danger icon of FloatingPoiView.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class DangerClickListener implements View.OnClickListener {
    final FloatingPoiView floatingView;

    DangerClickListener(FloatingPoiView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public void onClick(View view) {
        // onPoiSelected sends DANGER to the list of danger categories, so this tap alone reports
        // nothing; the label resolved here is not shown on that path.
        this.floatingView.onPoiSelected(PoiType.DANGER, this.floatingView.context.getString(StringRes.main_poi_danger));
    }
}
