/*
 * Runnable that makes the owning ObdStatisticsActivity redraw its chart through renderChart.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

class RefreshTask implements Runnable {

    final ObdStatisticsActivity owner;

    RefreshTask(ObdStatisticsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.renderChart();
    }
}
