/*
 * Lists the readings a dashboard tile can show, each tied to a format string, title string, icon,
 * column name and color. A resource id of 0 marks an absent value. getTitle resolves the title
 * through the application context, while the other getters return the stored values unchanged.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model;

import android.graphics.Color;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public enum DashboardDataType {

    /**
     * Only the first four entries have a non-zero color; SPEED builds its opaque color with
     * Color.rgb, the other three use ARGB literals whose alpha byte is ff.
     */
    SPEED(StringRes.obd_dashboard_tile_speed_format, StringRes.obd_dashboard_tile_speed_title, DrawableRes.ic_obd_speed, "COL_SPEED", Color.rgb(255, 140, 0)),
    ENGINE_RPM(StringRes.obd_dashboard_tile_rpm_format, StringRes.obd_dashboard_tile_rpm_title, DrawableRes.ic_obd_rpm, "COL_ENGINE_RPM", 0xff0000ff),
    ENGINE_LOAD(StringRes.obd_dashboard_title_percentage_format, StringRes.obd_dashboard_tile_load_title, DrawableRes.ic_obd_load, "COL_ENGINE_LOAD", 0xff00ff00),
    COOLANT_TEMP(StringRes.obd_dashboard_title_coolant_temp_format, StringRes.obd_dashboard_title_coolant_temp_title, DrawableRes.ic_obd_temp, "COL_COOLANT_TEMP", 0xffff0000),
    /**
     * OFFSET and UNKNOWN carry 0 for every resource id and the color, plus an empty column name,
     * so getTitle on either throws Resources.NotFoundException, as id 0 names no resource.
     */
    OFFSET(0, 0, 0, "", 0),
    ERROR(StringRes.obd_dashboard_tile_error_format, StringRes.obd_dashboard_tile_error_title, DrawableRes.ic_obd_error, "", 0),
    /**
     * From here on the icon is 0, and rows reuse format strings of other types, such as the
     * percentage format also used by ENGINE_LOAD and FUEL_LEVEL.
     */
    THROTTLE_POSITION(StringRes.obd_dashboard_title_percentage_format, StringRes.obd_dashboard_tile_throttle_pos_title, 0, "COL_THROTTLE_POS", 0),
    MAF(StringRes.obd_dashboard_tile_maf_format, StringRes.obd_dashboard_tile_maf_title, 0, "COL_MAF", 0),
    IMAP(StringRes.obd_dashboard_tile_imap_format, StringRes.obd_dashboard_tile_imap_title, 0, "COL_IMAP", 0),
    AIT(StringRes.obd_dashboard_title_coolant_temp_format, StringRes.obd_dashboard_tile_ait_title, 0, "COL_AIT", 0),
    FUEL_PRESSURE(StringRes.obd_dashboard_tile_imap_format, StringRes.obd_dashboard_tile_fuel_pressure_title, 0, "COL_FUEL_PRESSURE", 0),
    FUEL_LEVEL(StringRes.obd_dashboard_title_percentage_format, StringRes.obd_dashboard_tile_fuel_level_title, 0, "COL_FUEL_LEVEL", 0),
    BAROMETRIC_PRESSURE(StringRes.obd_dashboard_tile_imap_format, StringRes.obd_dsahboard_tile_barometric_pressure_title, 0, "COL_BAR_PRESS", 0),
    AMBIENT_AIR_TEMP(StringRes.obd_dashboard_title_coolant_temp_format, StringRes.obd_dashboard_tile_ambient_air_temp_title, 0, "COL_AMBIENT_AIR_TEMP", 0),
    /**
     * VIN has a title and column but format 0, so only its title resolves through resources.
     */
    VIN(0, StringRes.obd_dashboard_tile_vin_title, 0, "COL_VIN", 0),
    UNKNOWN(0, 0, 0, "", 0);

    private final int formatRes;
    private final int titleRes;
    private final int iconRes;
    private final String columnName;
    private int color;

    DashboardDataType(int formatRes, int titleRes, int iconRes, String columnName, int color) {
        this.formatRes = formatRes;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.columnName = columnName;
        this.color=color;
    }

    public int getFormatRes() {
        return formatRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Resolves the string on each call instead of caching it, so the text follows the current
     * resource configuration.
     */
    public String getTitle() {
        return MainApplication.getContext().getResources().getString(getTitleRes());
    }

    public String getColumnName() {
        return columnName;
    }

    public int getColor() {
        return color;
    }
}
