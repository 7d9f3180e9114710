/*
 * Formatting helpers for dates, clock times, grouped numbers and progress levels. All callers
 * share one DecimalFormat for the default locale, using a space as the grouping separator. The
 * static block applies the separator after both fields are set, because fields initialize in
 * declaration order.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public final class FormatUtils {

    /**
     * getNumberFormat hands out this same instance, so a change made by any caller affects every
     * later user.
     */
    private static DecimalFormat numberFormat = (DecimalFormat) NumberFormat.getInstance();
    private static DecimalFormatSymbols formatSymbols = numberFormat.getDecimalFormatSymbols();

    static {
        formatSymbols.setGroupingSeparator(' ');
        numberFormat.setDecimalFormatSymbols(formatSymbols);
    }

    /**
     * Creates a new SimpleDateFormat on each call, using the default locale and time zone.
     */
    public static String formatDate(long miliseconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        return sdf.format(new Date(miliseconds));
    }

    public static String formatTime(long miliseconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return sdf.format(new Date(miliseconds));
    }

    public static DecimalFormat getNumberFormat() {
        return numberFormat;
    }

    /**
     * Divides the value by 1000. Below 1, the raw value fills the plain level string, so 500 stays
     * 500. A whole result fills the thousand string as a long, so 2000 gives 2. Otherwise the
     * precise or non-precise string gets the double, so 2500 gives 2.5.
     */
    public static String formatProgressLevel(long millis, boolean isPrecise) {
        double lvl = (double) millis / 1000f;
        if (lvl < 1) return String.format(MainApplication.getContext().getResources().getString(StringRes.gamification_progress_level), millis);

        if (lvl == (long) lvl) return String.format(MainApplication.getContext().getResources().getString(StringRes.gamification_progress_level_thousand), (long) lvl);
        else {
            if (isPrecise)
                return String.format(MainApplication.getContext().getResources().getString(StringRes.gamification_progress_level_thousand_precise), lvl);
            else
                return String.format(MainApplication.getContext().getResources().getString(StringRes.gamification_progress_level_thousand_no_precise), lvl);
        }
    }
}
