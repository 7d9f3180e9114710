/*
 * Long-press handler that starts voice recognition through the controller's poiManager; returning
 * true consumes the press, so no click follows.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

class MapLongClickListener implements View.OnLongClickListener {
    final MapController listener;

    MapLongClickListener(MapController listener) {
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(View v) {
        listener.poiManager.startVoiceRecognition();

        return true;
    }
}
