/*
 * Maps server integer codes to point-of-interest types and gives each type a map icon, a display
 * label and a click counter kept in SharedPreferences. On every call, getIconRes picks one of
 * three drawable sets. It uses the holiday set while the XMAS promo is active, the plain set when
 * the APP_ICON_COLOR_SCHEME preference is nonzero, and the white set otherwise. Each type's click
 * counter is stored under a key built from the constant's name. A negative stored value means
 * counting is switched off, and setDisabled, isEnabled and increaseClickCount all depend on that
 * rule.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.enums;

import android.content.Context;
import android.content.SharedPreferences;

import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.time.PromoCampaign;
import pl.lorletix.yanosik.mobi.android.common.time.PromoPeriodChecker;

public enum PoiType {
    /**
     * The second argument is an alternate code. Only SPEED_CAMERA, SPEED_CONTROL and INSPECTION
     * carry one; every other type gets 0 from the one-argument constructor.
     */
    SPEED_CAMERA(1, 11),
    SPEED_CONTROL(2, 12),
    UNDERCOVER(3),
    DANGER(4),
    INSPECTION(5, 10),
    TRAFFIC_JAM(6),
    ADVERTISEMENT(8),
    BLACK_SPOT(10),
    FREQUENTLY_NOTIFIED_POLICE(11),
    SECTION_SPEED_CAMERA(12),
    RAILWAY_CROSSING_TURNPIKE(13),
    RAILWAY_CROSSING_NOTURNPIKE(14),
    AUTOSTOPPOI(15),
    ACCIDENT(16),
    STOPPED_VEHICLE(17),
    ROADWORKS(18),
    SECTION_POI_START(19),
    SECTION_POI_END(20),
    TRAFFIC_LIGHT_SPEED_CAMERA(21),
    GAMING_SECTION_POI_START(23),
    GAMING_SECTION_POI_END(24),
    ACTION_POI(25),
    UNKNOWN(69);

    private final int code;
    /**
     * fromCode never reads altCode, and each alternate value equals another type's main code. For
     * example, fromCode(11) returns FREQUENTLY_NOTIFIED_POLICE, not SPEED_CAMERA, so matching an
     * alternate code is left to callers of getAltCode.
     */
    private final int altCode;
    /**
     * name() is already set when instance fields are initialised, so SPEED_CAMERA gets the key
     * SPEED_CAMERA_CLICK_COUNT. Renaming a constant changes its key, and any count stored under
     * the old name is no longer read.
     */
    private final String clickCountKey = name() + "_CLICK_COUNT";

    PoiType(int code, int altCode) {
        this.code = code;
        this.altCode = altCode;
    }

    PoiType(int code) {
        this.code = code;
        this.altCode = 0;
    }

    public int getCode() {
        return code;
    }

    public int getAltCode() {
        return altCode;
    }

    /**
     * Compares main codes only, in declaration order. Codes with no constant, such as 7, 9 or 22,
     * give UNKNOWN.
     */
    public static PoiType fromCode(int code) {
        for (PoiType value : PoiType.values()) {
            if (value.getCode() == code) {
                return value;
            }
        }
        return UNKNOWN;
    }

    /**
     * The promo check runs first, so holiday icons win even when a colour scheme is set.
     * SECTION_SPEED_CAMERA reuses the SPEED_CAMERA icon, and both section markers and both gaming
     * section markers share one section icon. AUTOSTOPPOI uses the same drawable in all three
     * sets. Types not listed, such as TRAFFIC_JAM, BLACK_SPOT, the railway crossings, ACTION_POI
     * and UNKNOWN, fall through to 0.
     */
    public int getIconRes() {
        if (PromoPeriodChecker.isActive(PromoCampaign.XMAS)) {
            if (this == SPEED_CAMERA) {
                return DrawableRes.poi_speed_camera_white_xmas;
            } else if (this == SECTION_SPEED_CAMERA) {
                return DrawableRes.poi_speed_camera_white_xmas;
            } else if (this == SECTION_POI_START) {
                return DrawableRes.poi_section_white_xmas;
            } else if (this == SECTION_POI_END) {
                return DrawableRes.poi_section_white_xmas;
            } else if (this == SPEED_CONTROL) {
                return DrawableRes.poi_mobile_speed_camera_white_xmas;
            } else if (this == UNDERCOVER) {
                return DrawableRes.poi_patrol_white_xmas;
            } else if (this == DANGER) {
                return DrawableRes.poi_danger_white_xmas;
            } else if (this == ACCIDENT) {
                return DrawableRes.poi_accident_white_xmas;
            } else if (this == STOPPED_VEHICLE) {
                return DrawableRes.poi_stopped_vehicle_white_xmas;
            } else if (this == ROADWORKS) {
                return DrawableRes.poi_roadworks_white_xmas;
            } else if (this == INSPECTION) {
                return DrawableRes.poi_inspection_white_xmas;
            } else if (this == TRAFFIC_LIGHT_SPEED_CAMERA) {
                return DrawableRes.poi_light_speed_camera_white_xmas;
            } else if (this == AUTOSTOPPOI) {
                return DrawableRes.autostop;
            } else if (this == GAMING_SECTION_POI_START) {
                return DrawableRes.poi_section_white_xmas;
            } else if (this == GAMING_SECTION_POI_END) {
                return DrawableRes.poi_section_white_xmas;
            }
        } else if (AppPreferences.getInt(PreferenceKey.APP_ICON_COLOR_SCHEME) != 0) {
            if (this == SPEED_CAMERA) {
                return DrawableRes.poi_speed_camera;
            } else if (this == SECTION_SPEED_CAMERA) {
                return DrawableRes.poi_speed_camera;
            } else if (this == SECTION_POI_START) {
                return DrawableRes.poi_section_blue;
            } else if (this == SECTION_POI_END) {
                return DrawableRes.poi_section_blue;
            } else if (this == SPEED_CONTROL) {
                return DrawableRes.poi_mobile_speed_camera;
            } else if (this == UNDERCOVER) {
                return DrawableRes.poi_patrol;
            } else if (this == DANGER) {
                return DrawableRes.poi_danger;
            } else if (this == ACCIDENT) {
                return DrawableRes.poi_accident;
            } else if (this == STOPPED_VEHICLE) {
                return DrawableRes.poi_stopped_vehicle;
            } else if (this == ROADWORKS) {
                return DrawableRes.poi_roadworks;
            } else if (this == INSPECTION) {
                return DrawableRes.poi_inspection;
            } else if (this == TRAFFIC_LIGHT_SPEED_CAMERA) {
                return DrawableRes.poi_light_speed_camera;
            } else if (this == AUTOSTOPPOI) {
                return DrawableRes.autostop;
            } else if (this == GAMING_SECTION_POI_START) {
                return DrawableRes.poi_section_blue;
            } else if (this == GAMING_SECTION_POI_END) {
                return DrawableRes.poi_section_blue;
            }
        } else {
            if (this == SPEED_CAMERA) {
                return DrawableRes.poi_speed_camera_white;
            } else if (this == SECTION_SPEED_CAMERA) {
                return DrawableRes.poi_speed_camera_white;
            } else if (this == SECTION_POI_START) {
                return DrawableRes.poi_section_white;
            } else if (this == SECTION_POI_END) {
                return DrawableRes.poi_section_white;
            } else if (this == SPEED_CONTROL) {
                return DrawableRes.poi_mobile_speed_camera_white;
            } else if (this == UNDERCOVER) {
                return DrawableRes.poi_patrol_white;
            } else if (this == DANGER) {
                return DrawableRes.poi_danger_white;
            } else if (this == ACCIDENT) {
                return DrawableRes.poi_accident_white;
            } else if (this == STOPPED_VEHICLE) {
                return DrawableRes.poi_stopped_vehicle_white;
            } else if (this == ROADWORKS) {
                return DrawableRes.poi_roadworks_white;
            } else if (this == INSPECTION) {
                return DrawableRes.poi_inspection_white;
            } else if (this == TRAFFIC_LIGHT_SPEED_CAMERA) {
                return DrawableRes.poi_light_speed_camera_white;
            } else if (this == AUTOSTOPPOI) {
                return DrawableRes.autostop;
            } else if (this == GAMING_SECTION_POI_START) {
                return DrawableRes.poi_section_white;
            } else if (this == GAMING_SECTION_POI_END) {
                return DrawableRes.poi_section_white;
            }
        }
        return 0;
    }

    /**
     * Fetches the string from the given context's resources on each call. The types covered differ
     * from the icon sets: BLACK_SPOT has a label but no icon, while SECTION_SPEED_CAMERA,
     * AUTOSTOPPOI and the gaming sections have icons but get the empty string here.
     */
    public String getLabel(Context context) {
        if (this == SPEED_CAMERA) {
            return context.getResources().getString(StringRes.main_poi_speed_camera);
        } else if (this == SPEED_CONTROL) {
            return context.getResources().getString(StringRes.main_poi_police);
        } else if (this == UNDERCOVER) {
            return context.getResources().getString(StringRes.main_poi_patrol);
        } else if (this == DANGER) {
            return context.getResources().getString(StringRes.main_poi_danger);
        } else if (this == ACCIDENT) {
            return context.getResources().getString(StringRes.main_poi_accident);
        } else if (this == STOPPED_VEHICLE) {
            return context.getResources().getString(StringRes.main_poi_stopped_vehicle);
        } else if (this == ROADWORKS) {
            return context.getResources().getString(StringRes.main_poi_roadworks);
        } else if (this == INSPECTION) {
            return context.getResources().getString(StringRes.main_poi_inspection);
        } else if (this == BLACK_SPOT) {
            return context.getResources().getString(StringRes.main_poi_black_spot);
        } else if (this == TRAFFIC_LIGHT_SPEED_CAMERA) {
            return context.getResources().getString(StringRes.main_poi_traffic_light_speed_camera);
        } else if (this == SECTION_POI_START || this == SECTION_POI_END) {
            return context.getResources().getString(StringRes.main_poi_section);
        }
        return "";
    }

    /**
     * Writes -1 when disabled is true and 0 otherwise, replacing any stored count. The count read
     * first is used only for the log line.
     */
    public void setDisabled(boolean disabled) {
        SharedPreferences prefs = AppPreferences.getPreferences();
        int count = getClickCount();
        DebugLog.debug("PoiPrefCount - disableClickCount - " + name() + " - count: " + count);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getClickCount call right after this already sees the new value.
        prefs.edit().putInt(clickCountKey, disabled ? -1 : 0).apply();
    }

    // A negative stored count marks click counting as switched off.
    public boolean isEnabled() {
        // A missing key reads as 0, so a type that has never been counted or disabled counts as
        // enabled.
        return getClickCount() >= 0;
    }


    /**
     * Increments only while the stored count is non-negative, so a disabled type stays at -1; a
     * stored 2 becomes 3. At Integer.MAX_VALUE, count + 1 wraps to Integer.MIN_VALUE, which
     * isEnabled then reads as disabled. The count is read again here instead of reusing the value
     * from the check, and each read writes a log line.
     */
    public void increaseClickCount() {
        if (isEnabled() || getClickCount() >= Integer.MAX_VALUE) {
            SharedPreferences prefs = AppPreferences.getPreferences();
            int count = getClickCount();
            DebugLog.debug("PoiPrefCount - increaseClickCount - " + name() + " - count: " + count);
            prefs.edit().putInt(clickCountKey, count + 1).apply();
        }
    }

    /**
     * A missing key defaults to 0. Every read logs the type name and count, so a single
     * increaseClickCount call logs several lines.
     */
    public int getClickCount() {
        int count = AppPreferences.getPreferences().getInt(clickCountKey, 0);
        DebugLog.debug("PoiPrefCount - getClickCount - " + name() + " - count: " + count);
        return count;
    }

}
