/*
 * Runnable that shows the controller's achievement dialog; showLastSeenAchievement posts it with
 * runOnUiThread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.dialogs;

class ShowAchievementTask implements Runnable {
    final SectionPoiController controller;

    ShowAchievementTask(SectionPoiController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.achievementDialog.show();
    }
}
