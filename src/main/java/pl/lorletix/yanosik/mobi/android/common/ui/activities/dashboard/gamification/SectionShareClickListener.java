/*
 * Builds an Open Graph share from the section share title and text, the message from the
 * controller's dialog builder and a fixed gold-section image. It then gives the built object to
 * the controller's share helper.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.share.facebook.OpenGraphBuilder;
import pl.lorletix.yanosik.mobi.android.common.share.facebook.ShareBuilders;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Listener for the share button
 */
class SectionShareClickListener implements View.OnClickListener {
    final ShareDialogController controller;

    SectionShareClickListener(ShareDialogController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // A new builder is made on each click, so every share takes the dialog's message as it is
        // at click time.
        OpenGraphBuilder builder = ShareBuilders.createOpenGraphBuilder();
        // Strings are resolved through the application context when the click happens.
        builder.setTitle(MainApplication.getContext().getString(StringRes.gamification_section_share_title))
                .setDescription(MainApplication.getContext().getString(StringRes.gamification_section_share_text))
                .setMessage(controller.shareDialogBuilder.getMessage())
                .setImageResource(DrawableRes.section_gold);
        // Only the share data is set here; the share helper decides what happens with it.
        controller.shareHelper.setData(
                builder.build()
        );
    }
}
