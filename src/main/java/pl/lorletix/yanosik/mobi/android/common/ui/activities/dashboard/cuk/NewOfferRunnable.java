package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.text.Html;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Switches the detail header between the new-offer reminder and the plain title.
 */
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
            // 8 and 0 are View.GONE and View.VISIBLE.
            activity.titleText.setVisibility(8);
            activity.dontRemindCheckBox.setVisibility(0);
            activity.exclamationContainer.setVisibility(0);
            activity.exclamationOcContainer.setVisibility(8);
            activity.exclamationText.setText(Html.fromHtml(activity.getString(StringRes.cuk_reminder_new_offer)));
        } else {
            activity.titleText.setVisibility(0);
            activity.dontRemindCheckBox.setVisibility(8);
            activity.exclamationContainer.setVisibility(8);
        }
    }
}
