/*
 * Wraps a call to finish on the given summary activity in a Runnable, so the close can be handed
 * to code that takes tasks.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification;

/**
 * Task for finishing the activity
 */
class FinishActivityTask implements Runnable {
    final GamificationSummaryActivity activity;

    FinishActivityTask(GamificationSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
