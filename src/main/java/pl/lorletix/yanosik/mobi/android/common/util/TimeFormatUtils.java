/*
 * Turns durations and timestamps into display text: a two-unit duration built from string
 * resources, and a 24-hour clock time.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class TimeFormatUtils {

    public static final long SECONDS_PER_DAY = TimeUnit.DAYS.toSeconds(1);
    public static final long SECONDS_PER_HOUR = TimeUnit.HOURS.toSeconds(1);
    public static final long SECONDS_PER_MINUTE = TimeUnit.MINUTES.toSeconds(1);

    /**
     * Shared formatter using the Polish locale and the default time zone.
     */
    private static SimpleDateFormat clockFormat = new SimpleDateFormat("HH:mm", new Locale("pl"));

    /**
     * Splits seconds into days, hours and minutes. It shows days and hours when there is at least
     * a day, hours and minutes when there is at least an hour, and otherwise only minutes;
     * leftover seconds are dropped. For example 90061 gives 1 day, 1 hour and 1 minute, shown as
     * days and hours. The resource text is parsed as HTML.
     */
    public static Spanned formatDuration(long seconds, Resources resources) {
        short days = (short) (seconds / SECONDS_PER_DAY);
        seconds = seconds - days * SECONDS_PER_DAY;
        short hours = (short) (seconds / SECONDS_PER_HOUR);
        short minutes = (short) ((seconds - hours * SECONDS_PER_HOUR) / SECONDS_PER_MINUTE);

        if (days > 0) {
            return Html.fromHtml(resources.getString(StringRes.statistics_time_format, days, "d ") + resources.getString(StringRes.statistics_time_format, hours, "h"));
        } else if (hours > 0) {
            return Html.fromHtml(resources.getString(StringRes.statistics_time_format, hours, "h ") + resources.getString(StringRes.statistics_time_format, minutes, "m"));
        } else {
            return Html.fromHtml(resources.getString(StringRes.statistics_time_format, minutes, "m"));
        }
    }

    public static String formatClockTime(long miliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(miliseconds);
        return clockFormat.format(calendar.getTime());
    }
}
