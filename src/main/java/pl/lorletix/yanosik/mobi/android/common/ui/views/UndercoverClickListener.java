/*
 * Click handler for the undercover patrol icon of FloatingPoiView.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class UndercoverClickListener implements View.OnClickListener {
    final FloatingPoiView floatingView;

    UndercoverClickListener(FloatingPoiView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public void onClick(View view) {
        // UNDERCOVER opens the car model list in onPoiSelected, so this tap alone reports nothing
        // and the label is not shown.
        this.floatingView.onPoiSelected(PoiType.UNDERCOVER, this.floatingView.context.getString(StringRes.main_poi_patrol));
    }
}
