/*
 * Builds a moment with of and withTime, then compares SntpClock.now() against it. of clones the
 * caller's Calendar, so withTime changes only this copy. withTime edits the copy in place and
 * returns this for chaining.
 */
package pl.lorletix.yanosik.mobi.android.common.utils;

import java.util.Calendar;

import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;

/**
 * Checks the current SntpClock time against a moment on a given day.
 */
public class TimeCheck {

    private final Calendar moment;

    private TimeCheck(Calendar moment) {
        this.moment = moment;
    }

    public static TimeCheck of(Calendar date) {
        return new TimeCheck((Calendar) date.clone());
    }

    /**
     * Moves the moment to the given time of its day, with zero seconds.
     */
    public TimeCheck withTime(int hour, int minute) {
        moment.set(Calendar.HOUR_OF_DAY, hour);
        moment.set(Calendar.MINUTE, minute);
        moment.set(Calendar.SECOND, 0);
        moment.set(Calendar.MILLISECOND, 0);
        return this;
    }

    /**
     * True while now is still before the moment.
     */
    public boolean isBefore() {
        // now must be on the same epoch-millisecond scale as getTimeInMillis; equal times give
        // false.
        return SntpClock.now() < moment.getTimeInMillis();
    }
}
