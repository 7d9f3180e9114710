/*
 * A panel that formats banner_control_phone with AccountServiceController.lastPhoneNumber and
 * shows it in either BannerPanel mode. show can be called again later to display the number
 * current at that moment.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.views;

import android.app.Activity;

import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountServiceController;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

/**
 * Shows the control phone that came with the last account status; it opens at once.
 */
public class ControlPhoneView extends BannerPanel {

    public ControlPhoneView(MainView anchor) {
        super(anchor);
        show();
    }

    public ControlPhoneView(Activity activity) {
        super(activity);
        show();
    }

    public void show() {
        showText(getString(R.string.banner_control_phone, AccountServiceController.lastPhoneNumber));
    }
}
