/*
 * Tests whether a stored date falls inside a window that starts at midnight of the current day,
 * taken from SntpClock rather than from the stored date, and ends at 23:59:59.000 of that day
 * unless add pushes the end later. Both bounds are built once in the constructor; add changes the
 * end in place and returns this for chaining.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import java.util.Calendar;

import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;

public class DateRange {

    private Calendar date;
    private Calendar startOfDay;
    private Calendar endOfDay;

    public DateRange(Calendar date) {
        this.date = date;
        startOfDay = Calendar.getInstance();
        endOfDay = Calendar.getInstance();
        startOfDay.setTimeInMillis(SntpClock.now());
        endOfDay.setTimeInMillis(SntpClock.now());
        startOfDay.set(Calendar.MINUTE, 0); // 0
        startOfDay.set(Calendar.HOUR_OF_DAY, 0); // 0
        startOfDay.set(Calendar.SECOND, 0); // 0
        startOfDay.set(Calendar.MILLISECOND, 0); // 0
        endOfDay.set(Calendar.HOUR_OF_DAY, 23); // 23
        endOfDay.set(Calendar.MINUTE, 59); // 59
        endOfDay.set(Calendar.SECOND, 59); // 59
        endOfDay.set(Calendar.MILLISECOND, 0); // 0
    }

    /**
     * Only moves the end forward; for example add(Calendar.DAY_OF_MONTH, 1) makes the window cover
     * today and tomorrow up to 23:59:59.
     */
    public DateRange add(int field, int amount) {
        if (amount < 0) {
            throw new IllegalArgumentException("value cannot be less than 0");
        }
        endOfDay.add(field, amount);
        return this;
    }

    public boolean isInRange() {
        // The start is inclusive and the end exclusive: a date equal to startOfDay passes, one
        // equal to endOfDay fails.
        return !(date.compareTo(startOfDay) == -1) && date.before(endOfDay);
    }
}
