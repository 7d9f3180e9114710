/*
 * Checks how WidgetPresenterImpl turns a DashboardState into the numbers it passes to its
 * ProgressCallback view. The fake view copies each callback's arguments into the shared shown
 * array, and bind() gives every presenter a fresh array, so each assertion sees only one binding.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cukpresenter;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks.ProgressCallback;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardState;

public class WidgetPresenterImplTest {

    /**
     * Slots 0 and 1 take updateProgress's finished and current, slots 2 and 3 take updateTimer's
     * finished and millisUntilFinished; bind() replaces the array before each presenter.
     */
    private long[] shown;

    private final ProgressCallback view = new ProgressCallback() {
        public void updateProgress(int finished, int current, boolean running) {
            shown[0] = finished;
            shown[1] = current;
        }

        public void updateTimer(int finished, long millisUntilFinished) {
            shown[2] = finished;
            shown[3] = millisUntilFinished;
        }

        public void openDetails() {
        }
    };

    /**
     * Stub state whose four varying numbers come from the arguments; every other getter returns a
     * fixed value.
     */
    private static DashboardState state(final int current, final int target, final long remaining, final long total) {
        return new DashboardState() {
            public String getAztecCode() { return ""; }
            public void setAztecCode(String code) { }
            public boolean isInactive() { return false; }
            public boolean getDescription() { return true; }
            public long getRemainingTime() { return remaining; }
            public long getTotalTime() { return total; }
            public String getSecret() { return ""; }
            public int getTargetValue() { return target; }
            public int getCurrentValue() { return current; }
        };
    }

    private long[] bind(DashboardState model) {
        shown = new long[4];
        new WidgetPresenterImpl(view).bindModel(model);
        return shown;
    }

    @Test
    public void progressIsTheShareOfTheTargetAndTheTimerIsCappedAndFloored() {
        // 150 of a 300 target gives 50 for both progress slots; 45 left of 60 gives a timer share
        // of 75 (45/60), and the 45 passes through unchanged.
        assertArrayEquals(new long[]{50, 50, 75, 45}, bind(state(150, 300, 45, 60)));
        // Overshoot is capped: 900 of 300 would be 300 but shows 100. A negative remaining time is
        // floored to 0, and the timer shows 100.
        assertArrayEquals(new long[]{100, 100, 100, 0}, bind(state(900, 300, -5, -1)));
        // A zero target gives 0 progress instead of dividing by zero, and nothing left of 60 gives
        // a timer of 0.
        assertArrayEquals(new long[]{0, 0, 0, 0}, bind(state(10, 0, 0, 60)));
    }
}
