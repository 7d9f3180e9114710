/*
 * Enumerates each stored preference name with its type and default value. The type is fixed by
 * which constructor overload the constant's literal selects: boolean, int, long or String.
 * AppPreferences stores values under the constant's name, and putValue uses the type flags to
 * choose the SharedPreferences method. The typed getters supply the defaults for reads.
 */
package pl.lorletix.yanosik.mobi.android.common.preferences;

import android.os.Environment;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.InsuranceCompany;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.OfferResultCode;
import pl.lorletix.yanosik.mobi.android.common.services.obd.enums.ObdProtocolType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.remind.OcEndRemindState;
import pl.lorletix.yanosik.mobi.android.common.util.AudioStream;
import pl.lorletix.yanosik.mobi.android.common.util.Orientation;

public enum PreferenceKey {
	
	/**
	 * The type follows the return type of Orientation.AUTO.getValue, which picks the overload. The
	 * same holds for the other defaults taken from enum getters below.
	 */
	APP_ORIENTATION_TYPE(Orientation.AUTO.getValue()),
	APP_CLOSE_WITHOUT(false),
	APP_SAVE_BATTERY(false),
	APP_AUTO_RUN(false),
	APP_DRIVE_DETECT(false),
	APP_CAN_INITIALIZE(false),
	APP_BACKGROUND(false),
	APP_FOREGROUND_SCREEN_OFF(false),
	APP_ICON_COLOR_SCHEME(0),
	APP_LANGUAGE(false),
	APP_DEFAULT_SCREEN(0),
	APP_ACTIVITY_STARTED(false),
	APP_DVR_MODE(DvrMode.YANOSIK_WITHOUT_DVR.getValue()),
	/**
	 * 0L makes this a long key, so putValue stores it with putLong and getLong reads it back.
	 */
	APP_UNREGISTERED_LAST_TIME(0L),
	SCREEN_MODE(0),
	SCREEN_PART_DIM_SHINE_POI(true),
	SCREEN_PART_DIM_SHINE_NAVI(true),
	APP_VERSION(-1),
	TUTORIAL_SHOWED(false),
	NOTE_GPS_SAVE_ALERT(true),

	MAP_COLOR_SCHEME(0),
	MAP_TYPE_VECTOR(true),
	MAP_FULL_SCREEN(false),
	MAP_AUTO_ZOOM(true),
	MAP_AUTO_MODE(true),
	MAP_DAY_MODE(true),
	MAP_ROTATING(true),
	MAP_AUTO_MODE_TYPE(0),
	MAP_AUTO_CENTER(true),
	MAP_BUTTON_MARGIN(false),
	MAP_DELETE_DATA_FILES_RESUME(false),
	MAP_TRAFFIC_COLOR(true),
	MAP_CHANGE_EMAIL(""),
	MAP_SPEED_LIMIT(true),
	/**
	 * A long literal makes this a long key; the value is only the default until something is
	 * stored.
	 */
	MAP_LAST_UPDATE(1455629217000L),

	NAVI_ROUTE_TYPE(1),
	NAVI_TOLL(true),
	NAVI_FERRY(true),
	NAVI_HIGHWAYS(true),
	NAVI_VOICE_MESSAGE(true),
	NAVI_LAST_CITY_NAME(false),
	NAVI_SHOW_TRAFFIC_WHEN_NAVI(false),
	NAVI_TIME_MODE(0),

	SOUND_STREAM_AUDIO_CHANNEL(AudioStream.MUSIC.getStreamType()),
	SOUND_POI_BEEP(true),
	SOUND_POI_DOUBLE_BEEP(true),
	SOUND_CONNECTION_ERROR(false),
	SOUND_NO_GPS(false),
	SOUND_TTS_ENABLED(false),
	SOUND_TTS_ALLOWED(false),
	SOUND_SPEED_LIMIT_EXCEED_TOLERANCE(-1),

	BLUETOOTH_SOUND(false),
	BLUETOOTH_AUTORUN(true),
	BLUETOOTH_AUTOCLOSE(true),
	
	DEVELOPER_GUNSHOT(false),
	DEVELOPER_SOUND_OFF(false),
	DEVELOPER_MESSAGE_TYPE(false),
	DEVELOPER_SIMULATOR(false),

	SHOW_NEW_POI_DIALOG(true),
	MENU_GROUP_1(true),
	MENU_GROUP_2(true),
	MENU_GROUP_3(false),
	
	INFORM_EXTENDED_NOTIFY(false),
	
	PORTAL_ACCOUNT_EXISTS(false),
	/**
	 * An int literal makes this an int key despite its name, so it goes through getInt and putInt.
	 */
	USER_RATING_TIMESTAMP(0),
	USER_RATING(0),
	VITAY_BENEFICENT_PERCENT(0),
	IS_USER_LOGGED_IN(false),
	USER_ORLEN(false),
	
	STATISTICS_DOWNLOADED(false),
	
	SHOW_CONTEXT_HELP_START_SCREEN(true),
	
	NOTIFY_X(-1),
	NOTIFY_Y(-1),
	NOTIFY_VIEW(true),
	
	DASHBOARD_AUTO_CLOSED(false),
	DASHBOARD_LAST_REFRESH_TIME(-1L),
	/**
	 * A long key; 300000L is what getLong returns until a value is stored.
	 */
	DASHBOARD_REFRESH_TIME(300000L),
	DASHBOARD_DOWNLOADED_FOR_REGISTERED(true),
	
	DVR_REC_STARTED(false),
	DVR_REC_AUDIO(false),
	DVR_SAVE_AUTO(true),
	DVR_REC_AUTO(true),
	DVR_SHUTTER_SOUND(true),
	DVR_DEMO_MODE(false),
	DVR_SHARE_ACCEPT(false),
	DVR_DEVICE_ID("unknown"),
	DVR_RESOLUTION(0),
	DVR_QUALITY(1),
	DVR_SAVE_MIN(1),
	YANOSIK_DVR_ENCODER_INDEX(0),
	DVR_SPACE_FILES_TEMP(700),
	DVR_SPACE_FILES_SAVED(700),
	DVR_SDCARD_SAVE(false),
	/**
	 * Computed once when the enum class initialises, from the external storage path at that
	 * moment. A later change of storage does not alter this default.
	 */
	DVR_FOLDER(Environment.getExternalStorageDirectory().getAbsolutePath()),
	DVR_USER_SETTINGS(true),
	DVR_PROFILE(0),
	
	BIZNES_CUSTOMERS_LAST_UPDATE_TIME(-1L),
	
	SURVEY_LAST_TIME(-1),
	SURVEY_COUNT(0),
	
	TRACK_STATISTICS_ENABLED(false),
	
	/**
	 * Int keys starting at -1: until something is stored, addInt adds to -1, so adding 10 stores
	 * 9.
	 */
	TOTAL_DISTANCE(-1),
	TOTAL_DISTANCE_TO_SEND(-1),
	SENT_TOTAL_DISTANCE_DB(-1),
	DISTANCE_ACHIEVEMENT_ID(-1),
	
	CARPARKS_INDEX_FILE_SIZE(0L),
	CARPARKS_INDEX_FILE_LAST_UPDATE(0L),
	
	TEST_CODE(""),
	
	SCREEN_KEYGUARD(true),
	
	BLUETOOTH_SOUND_SESSION(false),

	PHONE_CALL_SOUND_ON_SETTINGS(false),
	PHONE_CALL(false),

	MUTE_BACKGROUND_SOUND(true),
	
	CAR_SCAN_RULES_ACCEPTANCE(false),
	SPEED_LIMIT_TIP_SHOWED(false),
	
	CAR_OC_RULES_ACCEPTANCE(false),
	
	CAR_SCANNED(false),
	CUK_DRIVING_LICENSE_YEAR(-666),
	CUK_LAST_INSURANCE_COMPANY(InsuranceCompany.UNKNOWN.getCode()),
	CUK_LAST_STATUS(OfferResultCode.UNKNOWN.getCode()),
	CUK_EMAIL_SENT(false),
	CUK_DONT_REMIND_CAR_ADDED(false),
	CUK_DONT_REMIND_END_OC(false),
	CUK_REMINDED_CAR_ADDED(false),
	CUK_REMINDED_END_OC(false),
	CUK_REFRESH_FORCED(false),
	CUK_OC_END_REMIND_STATE(OcEndRemindState.UNKNOWN.getCode()),
	CUK_LAST_OFFER_DATE(-1L),
	CUK_DONT_SHOW_NEW_OFFER_REMIND(false),
	CUK_DONT_SHOW_END_OF_OC_REMIND(false),
	CUK_LAST_PLACES_UPDATE(-1L),
	CUK_LAST_OFFER_ID(-1L),
	
	WIDGET_STATISTICS_EXTENDED_DATA_TIME(0L),
	
	CACHE_WIPED(false),
	
	WIDGET_GAMIFICATION_TIMESTAMP(0L),
	WIDGET_BENEFIA_TIMESTAMP(0L),

    AUTONAVIGATE_LATITUDE(""),
    AUTONAVIGATE_LONGTITUDE(""),

    NO_ADD(false),

    SECTION_POI_LAST_SEEN_ACHIEVEMENT(0),

    BETA_DIALOG_SHOWN_IN_THIS_VERSION(false),

    BLUETOOTH_SOUND_DELAY(0),
    
    OBD_LAST_TRACK_DATE_START_IN_SECONDS(0L),
    OBD_LAST_SAMPLE_DATE_IN_SECONDS(0L),
    OBD_LAST_TRACK_ID(""),
    /**
     * Coordinates are held as strings, so they go through getString and putString, with "0" as the
     * default.
     */
    OBD_LAST_START_PLACE_COORD_LAT("0"),
    OBD_LAST_START_PLACE_COORD_LON("0"),
    OBD_CURRENT_PLACE_COORD_LAT("0"),
    OBD_CURRENT_PLACE_COORD_LON("0"),
    OBD_LAST_PROTOCOL(ObdProtocolType.AUTO.getCode()),
    IS_OBD_VIRGIN(true),
    OBD_SYNCHRO_FINISHED(false),
    
    GAMIFICATION_PROFILE_POINTS(-1),
    GAMIFICATION_SYNC_LAST_TIMESTAMP(-1L),
    BACKUP_GET_REQUEST(false),
    BACKUP_SEND_REQUEST(false),
    AUTOCONFIGURATION_DIALOG_TIMESTAMP(-1L),
    RECOMMENDATION_COUNT(0),
    LAST_LOCATION_LATITUDE(""),
    LAST_LOCATION_LONGTITUDE(""),
    JSON_TRACK_ID(-1),

    CURRENT_SESSION_ACHIEVEMENT_POINT_COUNT(0),
    CURRENT_SESSION_THANKS_COUNT(0),
    
    LAST_GAMIFICATION_SUMMARY_TIMESTAMP(1450349594416L),
    LOCAL_SECTION_COUNT(0),
    
    ACTIVITY_RECOGNITION_AUTORUN(true),
    ACTIVITY_RECOGNITION_AUTORUN_DIALOG_SHOWED(false),
    /**
     * The 0L literal makes this a long key, so epoch milliseconds fit.
     */
    ACTIVITY_RECOGNITION_LAST_TIMESTAMP_IN_MILIS(0L);
	
	/**
	 * Only the pair matching the constructor that ran is set; the others keep false, 0, 0L or
	 * null.
	 */
	private boolean hasBooleanDefault;
	private boolean booleanDefault;
	private boolean hasIntDefault;
	private int intDefault;
	private boolean hasLongDefault;
	private long longDefault;
	private boolean hasStringDefault;
	private String stringDefault;

	PreferenceKey(boolean booleanDefault) {
		this.booleanDefault = booleanDefault;
		hasBooleanDefault = true;
	}

	PreferenceKey(int intDefault) {
		this.intDefault = intDefault;
		hasIntDefault = true;
	}

	/**
	 * A key declared with an int literal must be read with getInt. SharedPreferences throws
	 * ClassCastException when a stored int is read as a long.
	 */
	PreferenceKey(long longDefault) {
		this.longDefault = longDefault;
		hasLongDefault = true;
	}

	PreferenceKey(String stringDefault) {
		this.stringDefault = stringDefault;
		hasStringDefault = true;
	}

	/**
	 * Returns the field even when the key has another type, giving false rather than signalling a
	 * mismatch. The other three getters likewise give 0, 0L or null.
	 */
	public boolean getBooleanDefault() {
		return booleanDefault;
	}

	public int getIntDefault() {
		return intDefault;
	}

	public long getLongDefault() {
		return longDefault;
	}

	public String getStringDefault() {
		return stringDefault;
	}
	
	/**
	 * putValue tests all four flags, and since exactly one is true for any constant, exactly one
	 * put runs.
	 */
	public boolean isBooleanType() {
		return hasBooleanDefault;
	}
	
	public boolean isIntType() {
		return hasIntDefault;
	}
	
	public boolean isLongType() {
		return hasLongDefault;
	}
	
	public boolean isStringType() {
		return hasStringDefault;
	}

}
