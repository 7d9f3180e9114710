/*
 * Opens the device's system Settings screen through the implicit ACTION_SETTINGS intent, started
 * from the owning SysInfoView's activity, with no custom transition.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final SysInfoView owner;

    SettingsClickListener(SysInfoView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
