/*
 * Builds, refreshes and cancels an ongoing status-bar notification for the app. createNotification
 * builds the Notification and stores it in a static field. updateNotification re-posts that stored
 * object under id 1416 after refreshing its icon and icon level from network and GPS status. The
 * static enabled flag gates dismissal, cancellation and updating, but not creation.
 */
package pl.lorletix.yanosik.mobi.android.common.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatusManager;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class PersistentNotification {
	private static Notification notification;
	public static Class<?> activityClass = null;
	/**
	 * Computed once at class initialisation from the config flag and the stored DVR mode, which
	 * must be below the YANOSIK_DVR_NAVROAD value. Later changes to APP_DVR_MODE are not seen by
	 * this class.
	 */
	private static final boolean enabled =
		(AppConfig.notificationDisabled ? false : true) &&
		(AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) < DvrMode.YANOSIK_DVR_NAVROAD.getValue());
	
	/**
	 * Cancels the main id and the auxiliary ids, then drops the stored notification.
	 * updateNotification then does nothing until createNotification runs again.
	 */
	public static void dismiss(){
		if(enabled){
			cancelNotification(1416);
			dismissAuxiliary();
			notification = null;			
		}
	}
	public static void dismissAuxiliary(){
		if(enabled){
			cancelNotification(3416);
			cancelNotification(4416);
		}
	}
	private static void cancelNotification(int NotificationId){
		if(enabled){
			((NotificationManager)MainApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NotificationId);
		}
	}
	
	/**
	 * Runs whether or not enabled is set. It stores the built notification so that
	 * updateNotification can later change and re-post it.
	 */
	public static Notification createNotification(){
		Context context = MainApplication.getContext();
		String appName = MainApplication.getContext().getResources().getString(StringRes.app_name);
		NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(MainApplication.getContext());
		
		mNotificationBuilder.setSmallIcon(DrawableRes.status_bar_list, 0)
							.setContentTitle(appName)
 							.setContentText("") //contentText
 							.setOngoing(true)
 							.setWhen(System.currentTimeMillis());
		// The content intent starts activityClass the way a launcher would. FLAG_UPDATE_CURRENT
		// keeps a matching existing PendingIntent but replaces its extras with this intent's.
		Intent intent = new Intent(context, activityClass);
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		mNotificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT));
		
		// The close action sends a broadcast with the action string APP_SHUTDOWN_ACTION. Request
		// code 124634 distinguishes this broadcast PendingIntent.
		Intent mIntent = new Intent("APP_SHUTDOWN_ACTION");  // Build intent for broadcast
		PendingIntent p = PendingIntent.getBroadcast(context.getApplicationContext(), 124634, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		mNotificationBuilder.addAction(DrawableRes.ic_action_cancel, context.getResources().getString(StringRes.close_close_app), p);
		mNotificationBuilder.setPriority(Notification.FLAG_ONGOING_EVENT);
		notification = mNotificationBuilder.build();	
		return notification;
	}

	/**
	 * Does nothing while disabled or before createNotification has stored a notification.
	 */
	public static void updateNotification(){
		if(enabled){
			if(notification != null){
				boolean isGprsOn = ConnectionStatusManager.status == ConnectionStatus.CONNECTED;
				boolean isGpsOn = LocationController.status == GpsStatus.ACTIVE;
				// The level encodes both link states: 1 is network and GPS, 2 is network only, 3
				// is GPS only, 0 is neither. For example, CONNECTED with GPS not ACTIVE gives 2.
				int iconLevel = 0;
				if (isGprsOn || isGpsOn) {
					if(isGprsOn && isGpsOn){
						iconLevel = 1;
					}else if(isGprsOn && !isGpsOn){
						iconLevel = 2;
					}else if(!isGprsOn && isGpsOn){
						iconLevel = 3;
					}
				}
				// Only when the config enables it, the icon follows LocationController.started,
				// independently of the level computed above.
				if(AppConfig.gpsIconEnabled == true){
					if(LocationController.started){
						notification.icon = DrawableRes.status_bar_list_gpgps;
					}else{
						notification.icon = DrawableRes.status_bar_list;
					}
				}
				// Changing the stored object and notifying again with the same id replaces the
				// notification already shown.
				notification.iconLevel = iconLevel;
				
				((NotificationManager)MainApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE)).notify(1416, notification);				
			}
		}
	}
}
