/*
 * Cancels the app notification posted under the fixed id 156263 through the system
 * NotificationManager, then clears the stored notification reference.
 */
package pl.lorletix.yanosik.mobi.android.common.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class NotificationCanceller {
	private static Notification notification;
	public static Class<?> activityClass = null;
	
	private static int notificationId = 156263;
	
	/**
	 * The id here differs from the 1416, 3416 and 4416 ids that PersistentNotification cancels.
	 */
	public static void cancel(){
		cancelById(notificationId);
		notification = null;
	}

	private static void cancelById(int id){
		((NotificationManager)MainApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
	}
}
