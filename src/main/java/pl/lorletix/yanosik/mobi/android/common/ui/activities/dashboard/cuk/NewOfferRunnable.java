/*
 * Switches a CukDetailActivity between a new-offer banner and its normal title. When true, it
 * hides the title, shows the don't-remind checkbox and the exclamation container with the HTML
 * new-offer text, and hides the OC part.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.text.Html;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class NewOfferRunnable implements Runnable {
    final boolean newOffer;
    final CukDetailActivity activity;

    NewOfferRunnable(CukDetailActivity cukDetailActivity, boolean newOffer) {
        activity = cukDetailActivity;
        this.newOffer = newOffer;
    }

    @Override
    public void run() {
        if (newOffer) {
            activity.titleText.setVisibility(View.GONE);
            activity.dontRemindCheckBox.setVisibility(View.VISIBLE);
            activity.exclamationContainer.setVisibility(View.VISIBLE);
            activity.exclamationOcContainer.setVisibility(View.GONE);
            activity.exclamationText.setText(Html.fromHtml(activity.getString(StringRes.cuk_reminder_new_offer)));
        } else {
            // Restores the title and hides the banner. exclamationOcContainer and exclamationText
            // are not touched in this branch.
            activity.titleText.setVisibility(View.VISIBLE);
            activity.dontRemindCheckBox.setVisibility(View.GONE);
            activity.exclamationContainer.setVisibility(View.GONE);
        }
    }
}
