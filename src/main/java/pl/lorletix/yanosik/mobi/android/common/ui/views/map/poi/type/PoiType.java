/*
 * Turns map points of interest into display kinds, and display kinds into drawable resource ids
 * for the map. fromPoi reads the type of a PoiObject, and for action points also its action, then
 * picks one constant. getIconResource turns any constant into a DrawableRes id, including the
 * road, terrain and cursor textures that fromPoi never returns. Callers can chain the two, and
 * each returns a sentinel (null, then 0) for input it cannot map.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.map.poi.type;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.PoiObject;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PoiTypeAction;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;

/**
 * Constants up to RAILWAY_CROSSING, plus the two ACTION ones, are point-of-interest markers; the
 * others name textures and overlays that are reached only through getIconResource.
 */
public enum PoiType {
    SPEED_CAMERA,
    TRAFFIC_LIGHT_SPEED_CAMERA,
    POLICE,
    UNDERCOVER,
    DANGER,
    ACCIDENT,
    STOPPED_VEHICLE,
    ROADWORKS,
    INSPECTION,
    /**
     * TRAFFIC_JAM is never returned by fromPoi and has no case in getIconResource, so its resource
     * id comes out as 0.
     */
    TRAFFIC_JAM,
    BLACK_SPOT,
    AUTOSTOPPOI,
    FREQUENTLY_NOTIFIED_POLICE,
    RAILWAY_CROSSING,
    // tekstury
    CURSOR,
    ROAD,
    ROAD_2,
    ROAD_3,
    ROAD_CONNECTOR,
    ROAD_CONNECTOR_2,
    ROAD_CONNECTOR_3,
    VIEW_FINDER,
    GRASS,
    WATER,
    GROUND,
    ACTION_SCHOOL,
    ACTION_ACCIDENT;

    /**
     * Returns null when the source type has no counterpart here, or when an action point has an
     * action other than ACCIDENT or SCHOOL. A null poi, or a null type from it, makes this throw
     * NullPointerException.
     */
    public static PoiType fromPoi(PoiObject poi) {
        switch (poi.getType()) {
            case SPEED_CAMERA:
                return SPEED_CAMERA;
            case TRAFFIC_LIGHT_SPEED_CAMERA:
                return TRAFFIC_LIGHT_SPEED_CAMERA;
            // A source speed check is shown with the generic police marker.
            case SPEED_CONTROL:
                return POLICE;
            case UNDERCOVER:
                return UNDERCOVER;
            case DANGER:
                return DANGER;
            case ACCIDENT:
                return ACCIDENT;
            case STOPPED_VEHICLE:
                return STOPPED_VEHICLE;
            case ROADWORKS:
                return ROADWORKS;
            case INSPECTION:
                return INSPECTION;
            case BLACK_SPOT:
                return BLACK_SPOT;
            case FREQUENTLY_NOTIFIED_POLICE:
                return FREQUENTLY_NOTIFIED_POLICE;
            // Both crossing variants, with and without a turnpike, become the single
            // RAILWAY_CROSSING marker and so share one icon.
            case RAILWAY_CROSSING_TURNPIKE:
                return RAILWAY_CROSSING;
            case RAILWAY_CROSSING_NOTURNPIKE:
                return RAILWAY_CROSSING;
            case AUTOSTOPPOI:
                return AUTOSTOPPOI;
            // Action points are split by their action. There is no break after the inner if, so
            // any other action falls through to default and yields null.
            case ACTION_POI:
                if (poi.getAction() == PoiTypeAction.ACCIDENT) {
                    return ACTION_ACCIDENT;
                } else if (poi.getAction() == PoiTypeAction.SCHOOL) {
                    return ACTION_SCHOOL;
                }
            default:
                return null;
        }
    }

    /**
     * A null input skips the switch and returns the initial 0, and so does a constant with no
     * case, such as TRAFFIC_JAM. As a result, getIconResource(fromPoi(poi)) is 0 for every point
     * that fromPoi cannot classify.
     */
    public static int getIconResource(PoiType poiType) {
        int resource = 0;

        if (poiType != null) {
            switch (poiType) {
                case SPEED_CAMERA:
                    resource = DrawableRes.v_speed_camera;
                    break;
                case TRAFFIC_LIGHT_SPEED_CAMERA:
                    resource = DrawableRes.v_traffic_light_speed_camera;
                    break;
                case POLICE:
                    resource = DrawableRes.v_police;
                    break;
                case UNDERCOVER:
                    resource = DrawableRes.v_undercover;
                    break;
                case DANGER:
                    resource = DrawableRes.v_danger;
                    break;
                case ACCIDENT:
                    resource = DrawableRes.v_accident;
                    break;
                case STOPPED_VEHICLE:
                    resource = DrawableRes.v_stopped_vehicle;
                    break;
                case ROADWORKS:
                    resource = DrawableRes.v_roadworks;
                    break;
                case INSPECTION:
                    resource = DrawableRes.v_inspection;
                    break;
                case BLACK_SPOT:
                    resource = DrawableRes.v_black_spot;
                    break;
                case FREQUENTLY_NOTIFIED_POLICE:
                    resource = DrawableRes.v_frequently_notified_police;
                    break;
                case RAILWAY_CROSSING:
                    resource = DrawableRes.v_railway_crossing;
                    break;
                case AUTOSTOPPOI:
                    resource = DrawableRes.v_autostop;
                    break;
                case CURSOR:
                    resource = DrawableRes.cursor;
                    break;
                case ROAD:
                    resource = DrawableRes.texture_road;
                    break;
                case ROAD_2:
                    resource = DrawableRes.texture_road_2;
                    break;
                case ROAD_3:
                    resource = DrawableRes.texture_road_3;
                    break;
                case ROAD_CONNECTOR:
                    resource = DrawableRes.texture_road_connector;
                    break;
                case ROAD_CONNECTOR_2:
                    resource = DrawableRes.texture_road_connector_2;
                    break;
                case ROAD_CONNECTOR_3:
                    resource = DrawableRes.texture_road_connector_3;
                    break;
                case VIEW_FINDER:
                    resource = DrawableRes.view_finder;
                    break;
                case GRASS:
                    resource = DrawableRes.grass;
                    break;
                case WATER:
                    resource = DrawableRes.water;
                    break;
                case GROUND:
                    resource = DrawableRes.ground;
                    break;
                case ACTION_SCHOOL:
                    resource = DrawableRes.v_action_school;
                    break;
                case ACTION_ACCIDENT:
                    // This is the last case, so the missing break changes nothing.
                    resource = DrawableRes.v_action_accident;
            }
        }

        return resource;
    }
}
