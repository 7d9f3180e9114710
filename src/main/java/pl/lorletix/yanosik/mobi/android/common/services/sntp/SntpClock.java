/*
 * Holds a millisecond correction that SntpService's fetchOffset fills in and adds it to the system
 * time; restart and stop clear it before starting or stopping that service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sntp;

import android.content.Intent;

import java.util.Calendar;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class SntpClock {
	public static long offsetMillis = 0L;
	public static boolean synced = false;
	
	/**
	 * Example: system time 1000000 with offset -250 gives 999750, and before any sync the offset
	 * of 0 returns the plain system time.
	 */
	public static long now(){
        return System.currentTimeMillis() + offsetMillis;
    }

	public static Calendar getCalendar(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now());
        
        return calendar;
	}
	
	public static void restart(){
		offsetMillis = 0L;
		synced = false;
		
		Intent i = new Intent( MainApplication.getContext(), SntpService.class );
		MainApplication.getContext().startService( i );
	}
	
	public static void stop(){
		offsetMillis = 0L;
		synced = false;
		
		Intent i = new Intent( MainApplication.getContext(), SntpService.class );
		MainApplication.getContext().stopService( i );
	}
}
