/*
 * Shows a swipeable tutorial of seven pages in a ViewPager, with a circle indicator bound to the
 * pager. Six pages each get an image path plus title and text string ids. The seventh has an empty
 * path, zero ids and true as its last argument.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

public class TutorialActivity extends SettingsBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        List<TutorialPage> pages = new ArrayList<TutorialPage>();
        pages.add(new TutorialPage(this, "tutorial/tutorial_2.png", R.string.tutorial_2_title, R.string.tutorial_2_text, false));
        // The tutorial_3 and tutorial_4 pages reuse the tutorial_2 title, and the tutorial_6 and
        // tutorial_7 pages reuse the tutorial_5 title.
        pages.add(new TutorialPage(this, "tutorial/tutorial_3.png", R.string.tutorial_2_title, R.string.tutorial_3_text, false));
        pages.add(new TutorialPage(this, "tutorial/tutorial_4.png", R.string.tutorial_2_title, R.string.tutorial_4_text, false));
        pages.add(new TutorialPage(this, "tutorial/tutorial_5.png", R.string.tutorial_5_title, R.string.tutorial_5_text, false));
        pages.add(new TutorialPage(this, "tutorial/tutorial_6.png", R.string.tutorial_5_title, R.string.tutorial_6_text, false));
        pages.add(new TutorialPage(this, "tutorial/tutorial_7.png", R.string.tutorial_5_title, R.string.tutorial_7_text, false));
        pages.add(new TutorialPage(this, "", 0, 0, true));

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new TutorialPagerAdapter(this, this, pages));
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(pager);
        // Density converts dp to pixels: the 5 dp radius below becomes 10 px at density 2.0 and 15
        // px at 3.0.
        final float density = getResources().getDisplayMetrics().density;

        //Set circle indicator radius
        indicator.setRadius(5 * density);

        // Both colours are opaque ARGB values, one for the other pages' dots and one for the
        // current page's dot.
        indicator.setPageColor(0xFF808080);
        indicator.setFillColor(0xFFFFFFFF);
        indicator.setStrokeWidth(0);
    }
}
