/*
 * Calendar helpers for whole-year and whole-day differences in the default time zone from
 * Calendar.getInstance. daysBetween works on clones so its arguments stay unchanged, and rangeOf
 * gives DateRange a clone for the same reason.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import java.util.Calendar;

public class DateUtils {

    /**
     * Counts completed years: the plain year difference, less one when max's month and day come
     * before min's; min on the 10th and max on the 9th of the same month ten years on gives 10 - 1
     * = 9.
     */
    public static int yearsBetween(long min, long max) {
        final Calendar minCal = toCalendar(min);
        final Calendar maxCal = toCalendar(max);
        int years = maxCal.get(Calendar.YEAR) - minCal.get(Calendar.YEAR);
        if (minCal.get(Calendar.MONTH) > maxCal.get(Calendar.MONTH) ||
                (minCal.get(Calendar.MONTH) == maxCal.get(Calendar.MONTH) && minCal.get(Calendar.DAY_OF_MONTH) > maxCal.get(Calendar.DAY_OF_MONTH))) {
            years--;
        }
        return years;
    }

    public static Calendar toCalendar(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar;
    }

    /**
     * Within one year the result is signed, date1 minus date2 by day of year; across years it is
     * non-negative whichever argument is later.
     */
    public static int daysBetween(Calendar date1, Calendar date2) {
        Calendar dateEarly;
        Calendar dateLater;
        dateEarly = (Calendar) date1.clone();
        dateLater = (Calendar) date2.clone();


        if (dateEarly.get(Calendar.YEAR) == dateLater.get(Calendar.YEAR)) {
            return dateEarly.get(Calendar.DAY_OF_YEAR) - dateLater.get(Calendar.DAY_OF_YEAR);
        } else {
            // swap them if they are not properly ordered
            if (dateLater.get(Calendar.YEAR) > dateEarly.get(Calendar.YEAR)) {
                // swap
                Calendar temp = dateEarly;
                dateEarly = dateLater;
                dateLater = temp;
            }
            int difference = 0;
            // Read before the loop moves dateEarly back, since afterwards its day of year would
            // belong to a different year.
            int result = dateEarly.get(Calendar.DAY_OF_YEAR);
            // Adds the length of each year stepped back; later date on day 5 and earlier on day
            // 360 of a 365-day year gives 365 - 360 + 5 = 10.
            while (dateEarly.get(Calendar.YEAR) > dateLater.get(Calendar.YEAR)) {
                dateEarly.add(Calendar.YEAR, -1);
                int daysInYear = dateEarly.getActualMaximum(Calendar.DAY_OF_YEAR);
                difference += daysInYear;
            }
            // subtract the day of year from both dates
            difference -= dateLater.get(Calendar.DAY_OF_YEAR);
            // add the days in years of difference plus the day of year first date
            // to get the difference in days
            difference += result;
            return difference;
        }
    }

    public static DateRange rangeOf(Calendar date) {
        return new DateRange((Calendar) date.clone());
    }
}
