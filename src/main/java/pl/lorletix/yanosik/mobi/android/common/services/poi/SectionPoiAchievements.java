/*
 * Static helpers that start or stop SectionPoiService through intents. Each start variant does
 * nothing while AppConfig.getConfigItemC().isDisabled() is true. The variants differ only in the
 * extras they attach: two polygons with speed limit, id and type; a whole Poi; or an
 * end-of-section flag. stop is not gated by the config check, so it can stop a service that was
 * started before the check became true. The EXTRA_* strings are the keys under which these extras
 * are stored.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class SectionPoiAchievements
{
    public static String EXTRA_POLYGON_START = "polygonStart";
    public static String EXTRA_POLYGON_END = "polygonEnd";
    public static String EXTRA_SPEED_LIMIT = "speedLimit";
    public static String EXTRA_POI_TYPE = "poiType";
    public static String EXTRA_POI_ID = "poiId";
    public static String EXTRA_SECTION_POI_END = "sectionPoiEnd";

    /**
     * The speed limit and POI id come from endPoi, while the POI type comes from startPoi.
     */
    public static void startWithPolygons(Poi startPoi, Poi endPoi)
    {
        if (!AppConfig.getConfigItemC().isDisabled())
        {
            Intent intent = new Intent(MainApplication.getContext(), SectionPoiService.class);
            // The polygons go in through a Bundle with putSerializable, so the polygon type must
            // be Serializable.
            Bundle bundle = new Bundle();
            bundle.putSerializable(EXTRA_POLYGON_START, startPoi.getPolygon());
            bundle.putSerializable(EXTRA_POLYGON_END, endPoi.getPolygon());
            intent.putExtras(bundle);
            intent.putExtra(EXTRA_SPEED_LIMIT, endPoi.getSpeedLimit());
            intent.putExtra(EXTRA_POI_ID, endPoi.getPoiId());
            intent.putExtra(EXTRA_POI_TYPE, startPoi.getPoiType());
            // startService returns null when the service cannot be found or started, so the debug
            // line is written only after a successful start.
            ComponentName componentName = MainApplication.getContext().startService(intent);
            if (componentName != null)
            {
                DebugLog.debug("SectionPoiAchievements" + " - " + "SectionPoiAchievementsService" + " - " + "start");
            }
        }
    }

    public static void startWithPoi(Poi poi)
    {
        if (!AppConfig.getConfigItemC().isDisabled())
        {
            Intent intent = new Intent(MainApplication.getContext(), SectionPoiService.class);
            // The Poi is stored under its class name as the key, not under one of the EXTRA_*
            // constants.
            intent.putExtra(Poi.class.getName(), poi);
            ComponentName componentName = MainApplication.getContext().startService(intent);
            if (componentName != null)
            {
                DebugLog.debug("SectionPoiAchievements" + " - " + "SectionPoiAchievementsService" + " - " + "start"
                        + " - " + "poi: " + poi);
            }
        }
    }

    public static void startSectionEnd()
    {
        if (!AppConfig.getConfigItemC().isDisabled())
        {
            Intent intent = new Intent(MainApplication.getContext(), SectionPoiService.class);
            // Only the flag is sent, with no POI data, so this intent marks the end of a section
            // and nothing more.
            intent.putExtra(EXTRA_SECTION_POI_END, true);
            ComponentName componentName = MainApplication.getContext().startService(intent);
            if (componentName != null)
            {
                DebugLog.debug("SectionPoiAchievements" + " - " + "SectionPoiAchievementsService" + " - " + "start");
            }
        }
    }

    public static void stop()
    {
        Intent intent = new Intent(MainApplication.getContext(), SectionPoiService.class);
        // stopService returns true only if a running instance was stopped, so nothing is logged
        // when the service was not running.
        boolean isServiceStoppedMsg = MainApplication.getContext().stopService(intent);
        if (isServiceStoppedMsg)
            DebugLog.debug("SectionPoiAchievements" + " - " + "SectionPoiAchievementsService" + " - " + "stop");
    }
}
