/*
 * Handles the ticket button of PoiSectionDialog. A logged-in user gets the level controller's POI
 * dialog, so setLevel must have been called. Otherwise it starts the configured dashboard activity
 * for registration only, passing the REGISTER_ONLY value under the auth-token key and the
 * configured screen code as the request code.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.ActivationMode;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;

class TicketButtonClickListener implements View.OnClickListener {
    final PoiSectionDialog dialog;

    TicketButtonClickListener(PoiSectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if(Activation.getInstance().isUserLoggedIn()){
            dialog.level.showPoiDialog();
        }else{
            //register only
            Intent intent = new Intent(dialog.activity, AppConfig.getDashboardClass());
            intent.putExtra(AppConfig.getAuthToken(), ActivationMode.REGISTER_ONLY.getValue());
            dialog.activity.startActivityForResult(intent, AppConfig.getScreenCode());
        }
    }
}
