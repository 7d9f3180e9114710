/*
 * Tells whether a campaign covers a given instant, with both ends inclusive; isActive checks
 * against SntpClock.now().
 */
package pl.lorletix.yanosik.mobi.android.common.time;

import java.util.Calendar;

import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;

public class PromoPeriodChecker {
	
	public static boolean isActiveAt(PromoCampaign period, long actualTime) {
		Calendar now = Calendar.getInstance();
		Calendar start = Calendar.getInstance();
		Calendar end = Calendar.getInstance();
		start.setTimeInMillis(period.getStartMillis());
		now.setTimeInMillis(actualTime);
		end.setTimeInMillis(period.getEndMillis());
		// Equal instants pass both tests, so an actualTime exactly at getStartMillis or
		// getEndMillis counts as active.
		return now.compareTo(start) != -1 && now.compareTo(end) != 1;
	}
	
	public static boolean isActive(PromoCampaign period) {
		return isActiveAt(period, SntpClock.now());
	}

}
