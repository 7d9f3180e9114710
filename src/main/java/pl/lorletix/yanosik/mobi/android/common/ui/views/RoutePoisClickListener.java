/*
 * Opens the route POIs screen from the owning SysInfoView's activity on every click, then calls
 * ActivityHelper.transitionForward on the same activity after startActivity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.RoutePoisActivity;

class RoutePoisClickListener implements View.OnClickListener {
    final SysInfoView owner;

    RoutePoisClickListener(SysInfoView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, RoutePoisActivity.class);
        owner.activity.startActivity(intent);
        ActivityHelper.transitionForward(owner.activity);
    }
}
