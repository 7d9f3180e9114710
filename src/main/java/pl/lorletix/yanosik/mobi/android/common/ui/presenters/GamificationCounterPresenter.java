/*
 * Drives a counter view's loading state: show turns loading on, and showValue sets the count and
 * then turns loading off.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.presenters;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.views.VisibilityListener;

public class GamificationCounterPresenter implements CounterListener{

    private VisibilityListener view;

    public GamificationCounterPresenter(VisibilityListener view){
        this.view = view;
    }

    @Override
    public void show(){
        this.view.setLoading(true);
    }

    @Override
    public void showValue(int count){
        // The count is set before loading is cleared, so the view never leaves loading without a
        // value.
        this.view.onCountChanged(count);
        this.view.setLoading(false);
    }
}
