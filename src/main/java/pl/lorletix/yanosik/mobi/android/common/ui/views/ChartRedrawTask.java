/*
 * Advances every point's spring to the current animation time and invalidates the chart. While any
 * spring is unsettled it reposts itself 20 ms later, so one post starts a loop that stops by
 * itself once all points settle.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.animation.AnimationUtils;

class ChartRedrawTask implements Runnable {

    final LightChartView chartView;

    ChartRedrawTask(LightChartView chartView) {
        this.chartView = chartView;
    }

    @Override public void run() {
        long currentTick = AnimationUtils.currentAnimationTimeMillis();

        boolean playing = false;

        for (DampedSpring point : this.chartView.points) {
            point.update(currentTick);
            if (!point.isSettled()) {
                playing = true;
            }
        }

        if (playing) {
            this.chartView.postDelayed(this, 20);
        }

        this.chartView.invalidate();
    }
}
