/*
 * Click listener that builds an OBD authorization request from the stored TEST_CODE preference
 * after decrypting it. It sends the request through NetworkSender and then cancels the widget's
 * removeDeviceDialog. For three specific nicknames, setMac replaces the request's value with a
 * fixed string when the decrypted preference equals a fixed string.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DataEncryptor;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.ObdAuthorizationRequest;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class ObdAuthorizeClickListener implements View.OnClickListener {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     */
    ObdAuthorizeClickListener(StatisticsWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        // The decrypted preference is the request's first argument and the second argument is
        // true.
        final ObdAuthorizationRequest request = new ObdAuthorizationRequest(DataEncryptor.decrypt(AppPreferences.getString(PreferenceKey.TEST_CODE)), true);
        // Each nickname check decrypts the preference again and calls setMac only on an exact
        // match; otherwise the value given to the constructor stays.
        if (Activation.currentNick.equals("tester_one")) {
            if (DataEncryptor.decrypt(AppPreferences.getString(PreferenceKey.TEST_CODE)).equals("00:0D:18:00:00:01")) {
                request.setMac("00:0D:18:00:00:0X");
            }
        }

        if (Activation.currentNick.equals("tester_two")) {
            if (DataEncryptor.decrypt(AppPreferences.getString(PreferenceKey.TEST_CODE)).equals("00:0D:18:00:00:01")) {
                request.setMac("00:0D:18:00:00:01Z");
            }
        }

        if (Activation.currentNick.equals("tester_three")) {
            if (DataEncryptor.decrypt(AppPreferences.getString(PreferenceKey.TEST_CODE)).equals("02:00:00:00:00:01")) {
                request.setMac("02:00:00:00:00:01X");
            }
        }
        // The dialog is cancelled right after send returns, so an exception thrown from send would
        // leave it open.
        NetworkSender.send(request);
        widget.removeDeviceDialog.cancel();
    }
}
