package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rozsżerzony widok ScrollView oferujący lepszą obsługę zdarzeń onScroll.
 */
public class ScrollView extends android.widget.ScrollView {

    private ScrollListener listener;

    private int targetX = 0;
    private int targetY = 0;

    public ScrollView(Context context) {
        super(context);
    }

    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The target is kept until reached and re-applied after every layout. A scroll requested
     * before the content is laid out still lands. A target beyond the content stays pending.
     */
    public void setPendingScroll(int x, int y) {
        targetX = x;
        targetY = y;
        applyPendingScroll();
    }

    public void setOnScrollViewListener(ScrollListener l) {
        listener = l;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // A smooth scroll that lands on the pending target clears it, so later layouts leave the
        // user's scrolling alone.
        if (t == targetY) {
            targetY = 0;
        }
        if (l == targetX) {
            targetX = 0;
        }
        // The listener is notified before the superclass handles the change.
        if (listener != null) {
            listener.onScrollChanged(this, l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyPendingScroll();
    }


    private void applyPendingScroll() {
        // (0,0) means nothing is pending, so a scroll to the top-left corner cannot be requested
        // this way. Each axis is cleared on its own once the current scroll matches it.
        if (targetX != 0 || targetY != 0) {
            smoothScrollTo(targetX, targetY);
            if (targetY == getScrollY()) {
                targetY = 0;
            }
            if (targetX == getScrollX()) {
                targetX = 0;
            }
        }
    }
}
