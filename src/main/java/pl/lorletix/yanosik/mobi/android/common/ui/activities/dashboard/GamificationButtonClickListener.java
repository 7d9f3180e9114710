package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

// Implementacja on-click-listener dla pokazania osiagnieć.
class GamificationButtonClickListener implements View.OnClickListener {

    final GamificationActivity activity;

    GamificationButtonClickListener(GamificationActivity activity) {
        this.activity = activity;
    }

    /**
     * Metoda obsługi kliku na prezentowanie najnowszego osiągnięcia.
     * @param v View
     */
    @Override
    public void onClick(View v) {
        // Delegates to the activity's dialog controller, which onCreate creates before it sets
        // this listener.
        activity.helper.showLatestAchievement(false);
    }
}
