/*
 * Opens the POI list screen when the owning SysInfoView's poiCategory is AUTOSTOPPOI, using the
 * owner's activity for both the launch and the forward transition; clicks in any other category do
 * nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.PoiListActivity2;

class AutoStopPoiClickListener implements View.OnClickListener {
    final SysInfoView owner;

    AutoStopPoiClickListener(SysInfoView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Checking for null first lets an unset category fall through silently instead of failing
        // on equals.
        if (owner.poiCategory != null && owner.poiCategory.equals(PoiType.AUTOSTOPPOI)) {
            Intent intent = new Intent(owner.activity, PoiListActivity2.class);
            owner.activity.startActivity(intent);
            ActivityHelper.transitionForward(owner.activity);
        }
    }
}
