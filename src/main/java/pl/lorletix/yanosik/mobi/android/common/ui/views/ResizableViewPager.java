/*
 * Sizes the pager to the height of the page the adapter reports as current, so each measure pass
 * follows the height of the page on screen.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import pl.lorletix.yanosik.mobi.android.common.ui.adapters.ViewPagerBaseAdapter;

/**
 * View Pager zmieniający swoją wysokość w zależności tego, jak
 * wysoki jest widok aktualnie wyświetlanej strony.
 */
public class ResizableViewPager extends ViewPager {

    public ResizableViewPager(Context context) {
        super(context);
    }

    public ResizableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Expects the adapter to be a ViewPagerBaseAdapter; with no current view the height stays
        // 0.
        View view = ((ViewPagerBaseAdapter) getAdapter()).getCurrentView();
        int totalHeight = 0;
        if (view != null) {
            // UNSPECIFIED lets the page report its natural height, and EXACTLY below forces the
            // pager to that height.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            totalHeight = view.getMeasuredHeight();
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
