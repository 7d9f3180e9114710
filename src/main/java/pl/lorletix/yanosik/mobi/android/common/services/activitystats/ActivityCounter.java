/*
 * Two plain accumulators: seconds added through addTime, and a click count raised through
 * increment. Both start at zero, and nothing here resets them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.activitystats;

/**
 * Seconds spent on one screen and the number of clicks on one control since the last send.
 */
public class ActivityCounter {

    private long time;
    private int count;

    public void addTime(long seconds) {
        time += seconds;
    }

    public long getTime() {
        return time;
    }

    public void increment() {
        count++;
    }

    public int getCount() {
        return count;
    }
}
