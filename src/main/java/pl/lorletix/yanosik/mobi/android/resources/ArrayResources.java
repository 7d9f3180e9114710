/*
 * Holds the ids of the app's array resources as int constants, listed in ASCII name order rather
 * than by value.
 */
package pl.lorletix.yanosik.mobi.android.resources;

public final class ArrayResources {

	public final static int geocode_navi_route_types = 0x7f0c0000;
	/**
	 * Name order puts 0x7f0c0008 between 0x7f0c0000 and 0x7f0c0001. Together the 11 constants
	 * cover 0x7f0c0000 to 0x7f0c000a without gaps.
	 */
	public final static int obd_connection_progress = 0x7f0c0008;
	public final static int preferences_app_background_mode_item = 0x7f0c0001;
	public final static int preferences_app_default_screens = 0x7f0c0002;
	public final static int preferences_app_icon_color_schemes = 0x7f0c0003;
	public final static int preferences_dvr_quality = 0x7f0c0004;
	public final static int preferences_map_color_schemes = 0x7f0c0005;
	public final static int preferences_navi_time_description = 0x7f0c0006;
	public final static int preferences_sound_channel_description = 0x7f0c0007;
	public final static int preferences_sound_lector_change_description = 0x7f0c0009;
	public final static int registration_info_items = 0x7f0c000a;

}
