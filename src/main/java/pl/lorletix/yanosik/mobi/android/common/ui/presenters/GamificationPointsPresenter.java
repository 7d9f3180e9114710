/*
 * Reports the current session's achievement points and thanks count to a progress view, then
 * resets both stored preferences to zero. Each update therefore shows only what was stored since
 * the previous update.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.ProgressListener;

public class GamificationPointsPresenter implements ScoreUpdateListener{

    private ProgressListener view;

    public GamificationPointsPresenter(ProgressListener view){
        this.view = view;
    }

    @Override
    public void update(){
        int score = AppPreferences.getInt(PreferenceKey.CURRENT_SESSION_ACHIEVEMENT_POINT_COUNT);
        int count = AppPreferences.getInt(PreferenceKey.CURRENT_SESSION_THANKS_COUNT);
        // A negative stored score is shown as 0; the thanks count is passed on without clamping.
        if(score < 0){
            score = 0;
        }
        this.view.onDismissed(score);
        this.view.onSelected(count);
        // Reset happens after the view has the values; a second update with no new stores in
        // between reports 0 and 0.
        AppPreferences.putInt(PreferenceKey.CURRENT_SESSION_ACHIEVEMENT_POINT_COUNT, 0);
        AppPreferences.putInt(PreferenceKey.CURRENT_SESSION_THANKS_COUNT, 0);
    }
}
