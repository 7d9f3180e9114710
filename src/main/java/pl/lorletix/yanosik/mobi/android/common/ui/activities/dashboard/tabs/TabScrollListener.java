/*
 * Restyles every tab on each scroll event rather than on selection, so the highlight moves during
 * a swipe. The position given is the page at the left edge: dragging from page 2 towards 3 keeps
 * tab 2 marked until page 3 settles, while dragging back from 3 marks tab 2 at once.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.tabs;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.ui.views.MyTabLayout;

/**
 * Marks the tab of the page the pager shows: its title in the selected colour on the given
 * background, every other tab in the plain colour with no background.
 */
public class TabScrollListener implements ViewPager.OnPageChangeListener {

    /**
     * textColor and selectedTextColor are colour values passed straight to setTextColor;
     * selectedBackground is a drawable resource id.
     */
    private final int textColor;
    private final int selectedTextColor;
    private final int selectedBackground;
    private final MyTabLayout tabLayout;

    public TabScrollListener(int textColor, int selectedTextColor, int selectedBackground, MyTabLayout tabLayout) {
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
        this.selectedBackground = selectedBackground;
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Every tab is reset on each call, so there is no need to remember which tab was marked
        // last.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = tabLayout.getTabView(i);
            ((TextView) tab.findViewById(android.R.id.text1)).setTextColor(i == position ? selectedTextColor : textColor);
            // Resource 0 removes the background.
            tab.setBackgroundResource(i == position ? selectedBackground : 0);
        }
    }

    /**
     * Nothing is done here, because onPageScrolled already marks the tab.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
