/*
 * Opens an SMS composer prefilled with a recommendation message that includes the current nick. It
 * works without a login check and shows a toast if no app can handle the intent.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

final class RecommendationAction implements GamificationAction {
    @Override
    public void perform(Activity activity) {
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        // A bare sms: URI with no recipient leaves the number for the user to fill in.
        smsIntent.setData(Uri.parse("sms:"));
        // The string resource is formatted with Activation.currentNick as its argument, so the
        // resource must contain a matching format placeholder.
        smsIntent.putExtra("sms_body", MainApplication.getContext().getString(StringRes.gamification_recommend_sms_body, Activation.currentNick));
        try {
            activity.startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, StringRes.gamification_recommend_no_sms_app, Toast.LENGTH_SHORT).show();
            DebugLog.error(e);
        }
    }
}
