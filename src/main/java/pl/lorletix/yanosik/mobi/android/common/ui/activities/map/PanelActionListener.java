package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.app.Activity;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.drawer.SettingsItemAction;

class PanelActionListener implements SettingsItemAction {
    final MapController listener;

    @Override
    public void onItemClick(Activity activity2, View view) {
        // The activity argument is ignored. The controller's own debug menu is shown.
        listener.showDebugMenu();
    }

    PanelActionListener(MapController listener) {
        super();
        this.listener = listener;
    }
}
