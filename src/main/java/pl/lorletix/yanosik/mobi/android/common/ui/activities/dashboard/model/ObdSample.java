/*
 * Read-only record of one statistic for a StatisticsPeriod: an integer value and a long duration,
 * which StatisticsTexts turns into display text.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model;

public class ObdSample {

    private StatisticsPeriod period;
    private int value;
    private long duration;

    public ObdSample(StatisticsPeriod period, int value, long duration) {
        this.period = period;
        this.value = value;
        this.duration = duration;
    }

    public StatisticsPeriod getPeriod() {
        return period;
    }

    public int getValue() {
        return value;
    }

    public long getDuration() {
        return duration;
    }
}
