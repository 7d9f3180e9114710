/*
 * Drives the undercover-alert cycle and presents its results. Two one-shot alarms, one after 15
 * seconds and one after 2 minutes, each start UndercoverProviderService through its own
 * PendingIntent. cancelAlarms cancels both alarms and stops the service. notifyUndercovers takes
 * the first entry of a received list, sends its type, distance and relative bearing in a local
 * broadcast, and then plays the matching sounds. UndercoverNetworkListener calls
 * scheduleSecondAlarm after each request or response, which makes the service run again.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.support.v4.content.LocalBroadcastManager;

import java.util.List;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Undercover;
import pl.lorletix.yanosik.mobi.android.common.services.sound.SoundPlayer;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;
import pl.lorletix.yanosik.mobi.android.resources.SoundIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class UndercoverAlerts {
    public static void scheduleFirstAlarm()
    {
        AlarmManager am = (AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(MainApplication.getContext(), UndercoverProviderService.class);
        // The request code keeps this PendingIntent separate from the one in scheduleSecondAlarm;
        // cancelAlarms has to rebuild it with the same code and intent target, or cancel will not
        // match it.
        PendingIntent pi = PendingIntent.getService(MainApplication.getContext(), 959, i, 0);
        // one-shot alarm in 15 seconds
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+ 15000, pi);
    }

    public static void scheduleSecondAlarm()
    {
        AlarmManager am = (AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(MainApplication.getContext(), UndercoverProviderService.class);
        // Its request code differs from the first alarm's, so both alarms can be pending at once.
        // Scheduling this one again with the same code replaces the earlier pending alarm instead
        // of adding another.
        PendingIntent pi = PendingIntent.getService(MainApplication.getContext(), 595, i, 0);
        // one-shot alarm in 2 minutes
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (2*60000), pi);
    }

    /**
     * Each PendingIntent is rebuilt with the request code used when it was scheduled, so cancel
     * finds the matching alarm. The service is then stopped directly, so a run that is already in
     * progress ends too.
     */
    public static void cancelAlarms()
    {
        Intent intent1 = new Intent(MainApplication.getContext(), UndercoverProviderService.class);
        PendingIntent pendingIntent1 = PendingIntent.getService(MainApplication.getContext(), 959, intent1, 0);
        AlarmManager am1 = (AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);
        am1.cancel(pendingIntent1);

        Intent intent2 = new Intent(MainApplication.getContext(), UndercoverProviderService.class);
        PendingIntent pendingIntent2 = PendingIntent.getService(MainApplication.getContext(), 595, intent2, 0);
        AlarmManager am2 = (AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);
        am2.cancel(pendingIntent2);

        Intent i = new Intent(MainApplication.getContext(), UndercoverProviderService.class);
        MainApplication.getContext().stopService(i);
    }

    /**
     * Does nothing when the list is null or empty, when no location is available, or when the
     * first entry is null. Only the first element is used, and it is treated as the nearest one.
     */
    public static void notifyUndercovers(List<Undercover> undercovers)
    {
        if (undercovers == null || undercovers.size() <= 0)
        {
            return;
        }
        Location currentLocation = LocationController.getBestLocation();
        Undercover nearestUndercover = undercovers.get(0);
        if (currentLocation == null || nearestUndercover == null)
        {
            return;
        }
        // Upper-casing uses the default locale, so the text sent in the broadcast depends on the
        // device language.
        String type = nearestUndercover.getUndercoverType().toString().toUpperCase(Locale.getDefault());
        Coordinates undercoverCoordinates = nearestUndercover.getCoordinates();
        // The distance in metres is rounded to a multiple of 50 before it is sent.
        int distance = GeoUtils.roundToMultiple(GeoUtils.distanceMetersFromLocation(currentLocation, undercoverCoordinates), 50);
        int direction = GeoUtils.relativeBearing(currentLocation, undercoverCoordinates);
        // Sent through LocalBroadcastManager, so only receivers inside this app registered for
        // this action get the type, distance and bearing extras.
        Intent intent = new Intent("und_rec");
        intent.putExtra("na_exa", type);
        intent.putExtra("die_exa", distance);
        intent.putExtra("dr_exa", direction);
        LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
        showUndercoverIcon(nearestUndercover);
    }

    /**
     * Always plays the generic undercover sound first. It then compares the type's label resource
     * with each known label and, on a match, queues a second, type-specific sound.
     */
    private static void showUndercoverIcon(Undercover undercover)
    {
        SoundPlayer.play(new int[]{SoundIds.undercover});
        int soundSource = 0;
        int nameRes = undercover.getUndercoverType().getLabelRes();
        if (nameRes == StringRes.bravo)
        {
            soundSource = SoundIds.undercover_bravo;
        }
        else if (nameRes == StringRes.kia)
        {
            soundSource = SoundIds.undercover_kia;
        }
        else if (nameRes == StringRes.mondeo)
        {
            soundSource = SoundIds.undercover_mondeo;
        }
        else if (nameRes == StringRes.passat)
        {
            soundSource = SoundIds.undercover_passat;
        }
        else if (nameRes == StringRes.renault)
        {
            soundSource = SoundIds.undercover_renault;
        }
        else if (nameRes == StringRes.skoda)
        {
            soundSource = SoundIds.undercover_skoda;
        }
        else if (nameRes == StringRes.vectra)
        {
            soundSource = SoundIds.undercover_vectra;
        }
        else if (nameRes == StringRes.opel)
        {
            soundSource = SoundIds.undercover_opel;
        }
        else if (nameRes == StringRes.peugeot)
        {
            soundSource = SoundIds.undercover_peugeot;
        }
        else if (nameRes == StringRes.fiat)
        {
            soundSource = SoundIds.undercover_fiat;
        }
        else if (nameRes == StringRes.ford)
        {
            soundSource = SoundIds.undercover_ford;
        }
        else if (nameRes == StringRes.vw)
        {
            soundSource = SoundIds.undercover_volkswagen;
        }
        else if (nameRes == StringRes.alfa)
        {
            soundSource = SoundIds.undercover_alfa;
        }
        else if (nameRes == StringRes.audi)
        {
            soundSource = SoundIds.undercover_audi;
        }
        else if (nameRes == StringRes.kita)
        {
            soundSource = SoundIds.undercover_kita;
        }
        else if (nameRes == StringRes.bmw)
        {
            soundSource = SoundIds.undercover_bmw;
        }
        else if (nameRes == StringRes.bike)
        {
            soundSource = SoundIds.undercover_motocykl;
        }
        else if (nameRes == StringRes.mercedes)
        {
            soundSource = SoundIds.undercover_mercedes;
        }
        else if (nameRes == StringRes.hyundai)
        {
            soundSource = SoundIds.undercover_hyundai;
        }
        // A label that matches none of the known ones leaves soundSource at 0, so only the generic
        // sound plays.
        if (soundSource != 0)
        {
            SoundPlayer.play(new int[]{soundSource});
        }
    }

}
