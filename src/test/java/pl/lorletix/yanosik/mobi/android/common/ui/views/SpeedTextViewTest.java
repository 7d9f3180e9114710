/*
 * Checks the colour SpeedTextView gives its speed as readings move around a limit of 50. It reads
 * that colour from the view's private paint field, so the test depends on that field's name and
 * type. It also holds one real three-second pause, which makes it slow.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Paint;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

@RunWith(RobolectricTestRunner.class)
public class SpeedTextViewTest {

    /** Over the limit the speed turns orange; held over the tolerance for 3 s, the alarm plays and it turns red. */
    @Test
    public void speedOverTheLimitTurnsOrangeThenRed() throws Exception {
        // The tolerance is stored before the view is built. The 62 readings below are 12 over the
        // limit of 50, which passes a tolerance of 10.
        AppPreferences.putInt(PreferenceKey.SOUND_SPEED_LIMIT_EXCEED_TOLERANCE, 10);
        SpeedTextView view = new SpeedTextView(RuntimeEnvironment.getApplication(), null);
        view.setSpeedLimit(50);

        // A speed exactly at the limit does not count as over, so the colour stays white.
        view.setSpeed(50);
        assertEquals(Color.WHITE, color(view));
        view.setSpeed(62);
        assertEquals(0xFFFF8000, color(view));
        // This is a real wall-clock wait. The reading right after it is still expected to be
        // orange, and only the next reading turns red, so the change to red shows one setSpeed
        // call after the three seconds have passed.
        Thread.sleep(3000);
        view.setSpeed(62);
        assertEquals(0xFFFF8000, color(view));
        view.setSpeed(62);
        assertEquals(Color.RED, color(view));
        // Dropping below the limit goes straight from red back to white, with no orange step.
        view.setSpeed(45);
        assertEquals(Color.WHITE, color(view));
    }

    /**
     * Reflection reads the view's private "paint" field. If that field is renamed,
     * getDeclaredField throws NoSuchFieldException, and if it stops being a Paint, the cast fails.
     */
    private static int color(SpeedTextView view) throws Exception {
        Field paint = SpeedTextView.class.getDeclaredField("paint");
        paint.setAccessible(true);
        return ((Paint) paint.get(view)).getColor();
    }
}
