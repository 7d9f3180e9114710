/*
 * Shows or hides the insurance-expiry warning on a CukDetailActivity. When outdated, the
 * don't-remind checkbox and both exclamation containers replace the title, the OC text gets the
 * given string, and the main text is chosen by days. Otherwise the title returns and the checkbox
 * and both containers are hidden.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.text.Html;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.resources.StringIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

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
            activity.titleText.setVisibility(View.GONE);
            activity.dontRemindCheckBox.setVisibility(View.VISIBLE);
            activity.exclamationContainer.setVisibility(View.VISIBLE);
            activity.exclamationOcContainer.setVisibility(View.VISIBLE);
            activity.exclamationOcText.setText(text);
            // A days value of 0 selects the just-outdated string. Any other value, for example 3,
            // picks the plural form for 3 from cuk_remind_nearly_outdated and formats 3 into it.
            // Negative values are not treated specially.
            if (days == 0) {
                activity.exclamationText.setText(Html.fromHtml(activity.getResources().getString(StringRes.car_details_insurance_just_outdated)));
            } else {
                activity.exclamationText.setText(Html.fromHtml(activity.getResources().getQuantityString(StringIds.cuk_remind_nearly_outdated, days, new Object[]{days})));
            }
        } else {
            activity.titleText.setVisibility(View.VISIBLE);
            activity.dontRemindCheckBox.setVisibility(View.GONE);
            activity.exclamationOcContainer.setVisibility(View.GONE);
            activity.exclamationContainer.setVisibility(View.GONE);
        }
    }
}
