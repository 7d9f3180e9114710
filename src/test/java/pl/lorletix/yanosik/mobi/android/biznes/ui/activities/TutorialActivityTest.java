/*
 * Robolectric test that launches the tutorial, checks that its pager holds seven pages, jumps
 * straight to the last one and presses that page's close button.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.lorletix.yanosik.mobi.android.biznes.BiznesTestKit;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    /** The tutorial pages through to its end page, whose button closes it. */
    @Test
    public void pagesToTheEndAndCloses() {
        TutorialActivity tutorial = BiznesTestKit.launch(TutorialActivity.class, null);
        ViewPager pager = (ViewPager) tutorial.findViewById(R.id.pager);
        assertEquals(7, pager.getAdapter().getCount());
        // Index 6 is the last of the seven pages; false skips the scroll animation.
        pager.setCurrentItem(6, false);
        // Runs the main-thread work queued by the page change before the close button is looked up
        // and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        tutorial.findViewById(R.id.tutorial_closeButton).performClick();
        // isFinishing() is true only once finish() has been called, which shows that the button
        // closed the screen.
        assertTrue(tutorial.isFinishing());
    }
}
