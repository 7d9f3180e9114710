/*
 * Keeps the last broadcast speed limit in static state. send, refresh and hide each broadcast an
 * app-wide intent carrying either the limit or the no-limit sentinel, and the active flag records
 * whether a limit is currently shown.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.data.segments;

import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.RoadSegment;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class NearestSegmentSystem {

    /**
     * Set by send, and by refresh when a limit is known; hide broadcasts only while it is set, so
     * repeated hides send a single intent.
     */
    private static boolean active = false;

    // -666 marks that no speed limit is known
    public static int currentLimit = -666;


    public static void send(RoadSegment segment) {
        DebugLog.debug("NearestSegmentSystem send");
        active = true;
        currentLimit = segment.getSpeedLimit();

        Intent intent = new Intent("sp_lmt_rec");
        intent.putExtra("ex_sp_lmt", currentLimit);
        MainApplication.getContext().sendBroadcast(intent);
    }

    /**
     * Re-broadcasts the stored limit; when none is known it behaves exactly like hide.
     */
    public static void refresh() {
        DebugLog.debug("NearestSegmentSystem refresh");
        if (currentLimit == -666) {
            hide();
        } else {
            active = true;
            Intent intent = new Intent("sp_lmt_rec");
            intent.putExtra("ex_sp_lmt", currentLimit);
            MainApplication.getContext().sendBroadcast(intent);
        }

    }

    public static void hide() {
        DebugLog.debug("NearestSegmentSystem hide");
        if (active) {
            active = false;
            Intent intent = new Intent("sp_lmt_rec");
            intent.putExtra("ex_sp_lmt", -666);
            MainApplication.getContext().sendBroadcast(intent);
        }
    }

    public static boolean isActive() {
        return active;
    }

    /**
     * Resets both fields without broadcasting anything, unlike hide.
     */
    public static void release() {
        DebugLog.debug("NearestSegmentSystem release");
        currentLimit = -666;
        active = false;
    }
}
