/*
 * Click handler for the inspection icon of FloatingPoiView.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class InspectionClickListener implements View.OnClickListener {
    final FloatingPoiView floatingView;

    InspectionClickListener(FloatingPoiView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public void onClick(View view) {
        // Inspection is a simple type, so onPoiSelected shows this label in the notify state and
        // starts the countdown right away.
        this.floatingView.onPoiSelected(PoiType.INSPECTION, this.floatingView.context.getString(StringRes.main_poi_inspection));
    }
}
