/*
 * Implements CukActionListener on top of one Activity. dial opens the system dialer prefilled with
 * a tel: URI, so the user still has to confirm the call. navigate first hands the coordinates to
 * NavigationController and then starts the class returned by AppConfig.getMainActivityClass. The
 * activity passed in is kept for the handler's whole life.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public class CukActionHandler implements CukActionListener {

    private Activity activity;

    public CukActionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void dial(String phoneNumber) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
        activity.startActivity(callIntent);
    }

    @Override
    public void navigate(Coordinates coordinates) {
        NavigationController.startNavigation(coordinates);
        Intent intent = new Intent(activity.getApplicationContext(), AppConfig.getMainActivityClass());
        activity.startActivity(intent);
    }
}
