/*
 * Declares progress, countdown-timer and open-details callbacks; the timer takes its remaining
 * time as a long.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks;

public interface ProgressCallback {

    void updateProgress(int finished, int current, boolean running);

    void updateTimer(int finished, long millisUntilFinished);

    void openDetails();

}
