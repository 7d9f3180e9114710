/*
 * Live OBD screen that lays out one tile per extended OBD parameter in a two-column table and
 * refreshes the tiles from presenter updates. onCreate builds the tiles and asks the presenter to
 * show loading. The presenter later calls showMenuItems, which posts an ObdTileUpdateTask to the
 * main thread, and updateTile finds each tile by data type and copies the new values into it.
 * Clicking a tile opens the chart screen for its type; the other DashboardView callbacks have
 * empty bodies.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.os.Bundle;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.obd.ObdParamSets;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.BaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.ObdSample;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.ObdDashboardPresenter;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.StatisticsView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.DashboardView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.DistanceUnit;
import pl.lorletix.yanosik.mobi.android.common.ui.views.ObdDashboardTile;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class ObdTilesActivity extends BaseActivity implements DashboardView {

    private TableLayout tilesTable;
    private StatisticsView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_live_obd);

        setTitle(StringRes.app_name);

        presenter = new ObdDashboardPresenter(this);
        tilesTable = (TableLayout) findViewById(ResourceIds.obd_live_tiles_table);

        populateTiles();
    }

    /**
     * Walks every DashboardDataType value in declaration order and gives each extended one a tile,
     * two per row. The current row is pushed to the table before the third, fifth and later tiles,
     * and the last row is pushed when obdIndex reaches getExtendedCount() - 1. With five extended
     * types the rows hold 2, 2 and 1 tiles. This relies on getExtendedCount() equalling the number
     * of types that isExtendedParam accepts.
     */
    private void populateTiles() {
        TableRow row = new TableRow(this.getApplicationContext());
        DashboardDataType[] data = DashboardDataType.values();
        int obdIndex = 0;

        for (DashboardDataType type : data) {
            if (ObdParamSets.isExtendedParam(type)) {
                if (obdIndex != 0 && obdIndex % 2 == 0) {
                    tilesTable.addView(row);
                    row = new TableRow(this.getApplicationContext());
                }

                // Each tile starts with a zeroed item of its type. updateTile later matches tiles
                // by that type and copies new values into this same object.
                DashboardItem item = new DashboardItem(0, 0, 0, 0, type);
                ObdDashboardTile tile = new ObdDashboardTile(this.getApplicationContext());
                tile.setObdTileModel(item);
                tile.setOnClickListener(new ObdTileClickListener(this, item));
                row.addView(tile);

                if (row.getChildCount() > 0 && obdIndex == ObdParamSets.getExtendedCount() - 1) {
                    tilesTable.addView(row);
                }
                obdIndex++;
            }
        }
        // Asks the presenter to start loading once every tile is in place.
        presenter.showLoading();
    }

    /** Has to be invoked in main thread. */
    void updateTile(DashboardItem model) {
        // Searches rows and cells in order; the first tile whose item type equals the model's type
        // receives the model's values via copyFrom and redraws, and the search stops. With no
        // match, all tiles stay unchanged. Every child is cast to TableRow and ObdDashboardTile,
        // so the table must hold only what populateTiles adds.
        for (int row = 0; row < tilesTable.getChildCount(); row++) {
            TableRow currentRow = (TableRow) tilesTable.getChildAt(row);
            for (int cell = 0; cell < currentRow.getChildCount(); cell++) {
                ObdDashboardTile tile = (ObdDashboardTile) currentRow.getChildAt(cell);
                if (tile != null) {
                    DashboardItem itemByTag = tile.getObdTileModel();

                    if (itemByTag.getType() == model.getType()) {
                        itemByTag.copyFrom(model);
                        tile.update();
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Tiles are not refreshed here; they change only through showMenuItems.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void setUnit(boolean showUnitRecentlyChangedStatus, DistanceUnit distanceUnit) {

    }

    @Override
    public void setRefreshing(boolean state) {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    /**
     * Sample snapshots are ignored on this screen.
     */
    @Override
    public void showDashboardItems(List<ObdSample> snapshotes) {

    }

    @Override
    public void showMenuItems(List<DashboardItem> curentTilesInformation) {
        // Tile views are changed only on the main thread, so the list is handed to
        // ObdTileUpdateTask and posted there.
        ObdTileUpdateTask tileUpdater = new ObdTileUpdateTask(this, curentTilesInformation);
        MainThreadRunner.post(tileUpdater);
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideContent() {

    }

    @Override
    public void showWarnings(List<String> list) {
        // do nothing
    }

    @Override
    public void onReset() {
        // nothing to do
    }

    @Override
    public void showMessage(boolean forceShow, String message) {
        // nothing to do
    }
}
