/*
 * A ViewPager whose height follows the current page's content. It asks its
 * RecommendationPagerAdapter for the current view, measures that view with unbounded height, then
 * measures itself to exactly that height.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.RecommendationPagerAdapter;

public class RecommendationViewPager extends ViewPager {

    public RecommendationViewPager(Context context) {
        super(context);
    }

    public RecommendationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The adapter must be a RecommendationPagerAdapter; any other type fails the cast.
        View view = ((RecommendationPagerAdapter) getAdapter()).getCurrentView();
        int height = 0;

        // With no current view, the pager measures to zero height.
        if (view != null) {
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = view.getMeasuredHeight();
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
