package pl.lorletix.yanosik.mobi.android.common.ui.views.buttons;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

/**
 * Bound only in debug mode. Passes a fixed "und_rec" intent with sample extras to LocalBroadcastManager. Returning
 * true consumes the long press.
 */
class TestBroadcastLongClickListener implements View.OnLongClickListener {
	final PoiButtons poiButtons;

    TestBroadcastLongClickListener(PoiButtons poiButtons) {
        this.poiButtons = poiButtons;
    }

    @Override
    public boolean onLongClick(View view) {
        Intent intent = new Intent("und_rec");
        intent.putExtra("na_exa", "WO\u0141GA GAZ M-21");
        intent.putExtra("die_exa", 1200);
        intent.putExtra("dr_exa", 45);
        android.support.v4.content.LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
        return true;
    }
}
