/*
 * Share action for the achievement dialog. It builds an Open Graph object from the achievement's
 * progress value as the image resource, its title string, a fixed description and the message
 * typed in the dialog. It then hands the object to the controller's FacebookShare and dismisses
 * the dialog, reading the controller's package-private fields directly.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.share.facebook.OpenGraphBuilder;
import pl.lorletix.yanosik.mobi.android.common.share.facebook.ShareBuilders;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class ShareClickListener implements View.OnClickListener {

    final AchievementDialogController controller;
    final Achievement achievement;

    ShareClickListener(AchievementDialogController controller, Achievement achievement) {
        this.controller = controller;
        this.achievement = achievement;
    }

    @Override
    public void onClick(View v) {
        OpenGraphBuilder openGraphObject = ShareBuilders.createOpenGraphBuilder();
        openGraphObject
                .setImageResource(achievement.getProgress())
                .setDescription(MainApplication.getContext().getString(StringRes.gamification_app_description_fb))
                .setTitle(MainApplication.getContext().getString(achievement.getTitleResId()))
                .setMessage(controller.dialog.getMessage());
        controller.shareManager.setData(openGraphObject.build());
        controller.dialog.dismiss();
    }
}
