/*
 * Checks that formatDuration keeps only the two largest units and builds the text from the
 * application's resource formats.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeFormatUtilsTest {

    @Test
    public void durationShowsTheTwoLargestUnitsFromTheResourceFormat() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // 93784 is 86400 + 7200 + 180 + 4, which is 1d 2h 3m 4s, and only "1d 2h" is kept. 45 is
        // under a minute, so the result is "0m".
        assertEquals("1d 2h", TimeFormatUtils.formatDuration(93784, resources).toString());
        assertEquals("0m", TimeFormatUtils.formatDuration(45, resources).toString());
    }
}
