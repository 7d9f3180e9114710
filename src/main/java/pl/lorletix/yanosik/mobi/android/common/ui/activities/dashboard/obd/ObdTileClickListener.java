/*
 * Click handler for one live OBD tile. It opens ObdStatisticsActivity for the tile's data type,
 * passing the type as the extra that the statistics screen reads on a fresh start.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;

class ObdTileClickListener implements View.OnClickListener {

    final DashboardItem tileModel;
    final ObdTilesActivity outer;

    ObdTileClickListener(final ObdTilesActivity outer, final DashboardItem tileModel) {
        this.outer = outer;
        this.tileModel = tileModel;
    }

    @Override
    public void onClick(View v) {
        // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed for
        // startActivity to accept it.
        Intent intent = new Intent(MainApplication.getContext(), ObdStatisticsActivity.class);
        // The key must equal the extra name read in ObdStatisticsActivity.onCreate, which reads
        // the type's title straight away.
        intent.putExtra("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.ObdParamType", tileModel.getType());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApplication.getContext().startActivity(intent);
    }
}
