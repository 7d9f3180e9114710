/*
 * Runnable posted to the main thread that passes each updated tile model to
 * ObdTilesActivity.updateTile, which has to run there.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;

class ObdTileUpdateTask implements Runnable {

    final List<DashboardItem> tiles;
    final ObdTilesActivity outer;

    ObdTileUpdateTask(final ObdTilesActivity outer, final List<DashboardItem> tiles) {
        this.outer = outer;
        this.tiles = tiles;
    }

    @Override
    public void run() {
        // Each item updates at most one tile, and items with no matching tile are ignored.
        for (DashboardItem tileModel : tiles) {
            outer.updateTile(tileModel);
        }
    }
}
