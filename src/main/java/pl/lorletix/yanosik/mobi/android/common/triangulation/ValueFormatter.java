/*
 * Static helpers that keep progress-widget values within 0 to 100.
 */
package pl.lorletix.yanosik.mobi.android.common.triangulation;

/**
 * Progress values of a partner widget on a 0..100 scale.
 */
public final class ValueFormatter {

    private ValueFormatter() {
    }

    /**
     * The share of the target that the current value reaches, in percent: 150 of 300 gives 50.
     * A target of 0 or less gives 0, and the result never exceeds 100.
     */
    public static int calculateProgress(int current, int target) {
        // 100L makes the product a long, so 30,000,000 of 60,000,000 gives 50 instead of
        // overflowing int; a negative current clamps to 0.
        return target <= 0 ? 0 : clamp((int) (100L * current / target));
    }

    /**
     * The fill of the progress arc for a progress value, limited to its 0..100 scale.
     */
    public static int getProgressColor(int progress) {
        return clamp(progress);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(100, value));
    }
}
