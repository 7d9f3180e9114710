/*
 * Pairs a licence year with a display caption, which toString returns, and computes the years
 * elapsed since that year.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails;

import java.util.Calendar;

import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;

public class DrivingLicenseYear {
    public static final int MIN_YEAR = 1950;
    public static final int NOT_AVAILABLE = -1;
    public static final int UNKNOWN = -666;

    private int year;
    private String caption;

    public DrivingLicenseYear(int year) {
        this.year = year;
        // The caption defaults to the year's digits.
        this.caption = String.valueOf(year);
    }

    public DrivingLicenseYear(int year, String caption) {
        this.year = year;
        this.caption = caption;
    }

    @Override
    public String toString() {
        return caption;
    }

    public int getYear() {
        return year;
    }

    public String getCaption() {
        return caption;
    }

    /**
     * Takes the current year from SntpClock rather than the device clock; a year Y with current
     * year Y+14 gives 14, and any year of zero or below, UNKNOWN included, gives NOT_AVAILABLE.
     */
    public int getYearDiff() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(SntpClock.now());

        if(getYear() > 0)
            return calendar.get(Calendar.YEAR) - getYear();
        else
            return NOT_AVAILABLE;
    }

    /**
     * Unlike the instance method, reads the device calendar and returns a non-positive year
     * unchanged, so UNKNOWN yields -666 rather than NOT_AVAILABLE.
     */
    public static int getYearDiff(DrivingLicenseYear year) {
        int yearNum = year.getYear();

        if(year.getYear() > 0) {
            Calendar calendar = Calendar.getInstance();
            yearNum = calendar.get(Calendar.YEAR) - year.getYear();
        }

        return yearNum;
    }
}
