/*
 * Listens for loaded OBD dashboard tiles. Only when the hosting activity is the configured second
 * activity class, or a subclass of it, does it post a NoOpRunnable to the main thread. The tile
 * list itself is never read.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;
import pl.lorletix.yanosik.mobi.android.common.ui.views.OnObdTilesLoadedListener;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;

class DashboardListener implements OnObdTilesLoadedListener {

    final PrimaryControl outer;

    DashboardListener(PrimaryControl primaryControl) {
        outer = primaryControl;
    }

    @Override
    public void onTilesLoaded(List<DashboardItem> items) {
        if (AppConfig.getSecondActivityClass().isAssignableFrom(outer.activity.getClass())) {
            MainThreadRunner.post(new NoOpRunnable(this));
        }
    }
}
