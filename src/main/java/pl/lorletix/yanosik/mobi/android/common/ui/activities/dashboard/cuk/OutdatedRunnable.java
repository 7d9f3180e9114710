package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.text.Html;

import pl.lorletix.yanosik.mobi.android.resources.StringIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Shows the OC expiry warning, or restores the plain title.
 */
class OutdatedRunnable implements Runnable {
    final int days;
    final boolean outdated;
    final CukDetailActivity activity;
    final String text;

    OutdatedRunnable(CukDetailActivity cukDetailActivity, boolean outdated, String str, int days) {
        activity = cukDetailActivity;
        this.outdated = outdated;
        text = str;
        this.days = days;
    }

    @Override
    public void run() {
        if (outdated) {
            activity.titleText.setVisibility(8);
            activity.dontRemindCheckBox.setVisibility(0);
            activity.exclamationContainer.setVisibility(0);
            activity.exclamationOcContainer.setVisibility(0);
            activity.exclamationOcText.setText(text);
            // Zero days uses a separate "just outdated" message.
            if (days == 0) {
                activity.exclamationText.setText(Html.fromHtml(activity.getResources().getString(StringRes.car_details_insurance_just_outdated)));
            } else {
                // Plural lookup and argument both use days. For example, 3 picks the plural form
                // for 3 and inserts 3. Negative values also land here.
                activity.exclamationText.setText(Html.fromHtml(activity.getResources().getQuantityString(StringIds.cuk_remind_nearly_outdated, days, new Object[]{days})));
            }
        } else {
            activity.titleText.setVisibility(0);
            activity.dontRemindCheckBox.setVisibility(8);
            activity.exclamationOcContainer.setVisibility(8);
            activity.exclamationContainer.setVisibility(8);
        }
    }
}
