/*
 * Plain holder for one statistics_summary row, filled by StatisticsDatabase.getSummary; fields
 * keep their defaults when no row matches.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics2;

public class StatisticsSummary {
    public String type;
    public double distance;
    public int timestamp;

    @Override
    public String toString() {
        return "StatisticsSummary [type=" + this.type + ", distance=" + this.distance + ", timestamp=" + this.timestamp + "]";
    }
}
