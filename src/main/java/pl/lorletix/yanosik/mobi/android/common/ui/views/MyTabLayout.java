/*
 * Horizontal row of tab views, each inflated from a layout and given equal width, that switches a
 * ViewPager when a tab is tapped. setupWithViewPager must be called before addTab, which reads the
 * pager's adapter for the new tab's title. The pager is held weakly, so titles and clicks are
 * skipped once it has been collected. A tab's index is its child index.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class MyTabLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Weak, so the tab row does not keep the pager alive; null until setupWithViewPager is called.
     */
    private WeakReference<ViewPager> viewPagerRef;

    public MyTabLayout(Context context) {
        super(context);
        initView();
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);

    }

    public int getTabCount() {
        return getChildCount();
    }

    public View getTabView(int index) {
        return getChildAt(index);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPagerRef = new WeakReference<>(pager);
    }

    private int getTabIndex(View view) {
        // Linear search by identity; returns -1 when the view is not a direct child.
        for (int i = 0; getChildCount() > i; i++) {
            if (view == getChildAt(i)) {
                return i;
            }
        }
        return -1;
    }

    public void addTab(int layout) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Full size with weight 1, so the tabs share the row width equally.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.f);
        View view = inflater.inflate(layout, this, false);
        view.setLayoutParams(params);
        view.setOnClickListener(this);

        // The tab layout must contain a TextView with id android.R.id.text1.
        TextView text = (TextView) view.findViewById(android.R.id.text1);
        ViewPager pager = viewPagerRef.get();
        if (pager != null) {
            // getChildCount before addView is the new tab's index, so tab n gets page title n.
            text.setText(pager.getAdapter().getPageTitle(getChildCount()));
        }
        addView(view);
    }

    @Override
    public void onClick(View v) {
        int index = getTabIndex(v);
        if (index != -1) {
            ViewPager pager = viewPagerRef.get();

            if (pager != null) {
                // Scrolls smoothly to the page whose index matches the tapped tab.
                pager.setCurrentItem(index, true);
            }
        }
    }
}
