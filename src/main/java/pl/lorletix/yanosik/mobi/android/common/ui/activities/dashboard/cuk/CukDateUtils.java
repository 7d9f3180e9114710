/*
 * Converts a millisecond timestamp to a Calendar in the default time zone and returns TimeCheck's
 * isBefore answer for the time 6:30.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import java.util.Calendar;

import pl.lorletix.yanosik.mobi.android.common.utils.TimeCheck;

public class CukDateUtils {
    public static boolean isBeforeCutoff(long time) {
        Calendar obtainedDate = Calendar.getInstance();
        obtainedDate.setTimeInMillis(time);
        return TimeCheck.of(obtainedDate).withTime(6, 30).isBefore();
    }
}
