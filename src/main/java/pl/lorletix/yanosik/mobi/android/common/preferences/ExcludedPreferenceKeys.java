/*
 * Lists, by enum name, the preference keys that PreferenceFilter.isExcluded reports as excluded by
 * exact match. The list is filled once in the constructor, which runs when PreferenceFilter
 * initialises its static field.
 */
package pl.lorletix.yanosik.mobi.android.common.preferences;

import java.util.ArrayList;

final class ExcludedPreferenceKeys extends ArrayList<String> {

	/**
	 * Each addKey stores key.name(). That is the same string AppPreferences writes under, so
	 * stored names can be compared directly.
	 */
	ExcludedPreferenceKeys() {
		PreferenceFilter.addKey(PreferenceKey.APP_ORIENTATION_TYPE, this);
		PreferenceFilter.addKey(PreferenceKey.APP_CLOSE_WITHOUT, this);
		PreferenceFilter.addKey(PreferenceKey.APP_ICON_COLOR_SCHEME, this);
		PreferenceFilter.addKey(PreferenceKey.APP_DEFAULT_SCREEN, this);
		
		PreferenceFilter.addKey(PreferenceKey.NOTIFY_VIEW, this);

		PreferenceFilter.addKey(PreferenceKey.SCREEN_PART_DIM_SHINE_POI, this);
		PreferenceFilter.addKey(PreferenceKey.SCREEN_PART_DIM_SHINE_NAVI, this);
		PreferenceFilter.addKey(PreferenceKey.SCREEN_KEYGUARD, this);
		PreferenceFilter.addKey(PreferenceKey.SCREEN_MODE, this);

		PreferenceFilter.addKey(PreferenceKey.MAP_COLOR_SCHEME, this);
		PreferenceFilter.addKey(PreferenceKey.MAP_AUTO_MODE, this);
		PreferenceFilter.addKey(PreferenceKey.MAP_AUTO_ZOOM, this);
		PreferenceFilter.addKey(PreferenceKey.MAP_AUTO_CENTER, this);
		PreferenceFilter.addKey(PreferenceKey.MAP_FULL_SCREEN, this);
		PreferenceFilter.addKey(PreferenceKey.MAP_TRAFFIC_COLOR, this);
		
		PreferenceFilter.addKey(PreferenceKey.NAVI_ROUTE_TYPE, this);
		PreferenceFilter.addKey(PreferenceKey.NAVI_TOLL, this);
		PreferenceFilter.addKey(PreferenceKey.NAVI_FERRY, this);
		PreferenceFilter.addKey(PreferenceKey.NAVI_VOICE_MESSAGE, this);
		PreferenceFilter.addKey(PreferenceKey.NAVI_SHOW_TRAFFIC_WHEN_NAVI, this);
		PreferenceFilter.addKey(PreferenceKey.NAVI_TIME_MODE, this);
		
		PreferenceFilter.addKey(PreferenceKey.SOUND_SPEED_LIMIT_EXCEED_TOLERANCE, this);
		PreferenceFilter.addKey(PreferenceKey.SOUND_STREAM_AUDIO_CHANNEL, this);
		PreferenceFilter.addKey(PreferenceKey.SOUND_TTS_ENABLED, this);
		PreferenceFilter.addKey(PreferenceKey.SOUND_POI_BEEP, this);
		PreferenceFilter.addKey(PreferenceKey.SOUND_POI_DOUBLE_BEEP, this);
		PreferenceFilter.addKey(PreferenceKey.SOUND_CONNECTION_ERROR, this);
		PreferenceFilter.addKey(PreferenceKey.SOUND_NO_GPS, this);
		
		PreferenceFilter.addKey(PreferenceKey.PHONE_CALL_SOUND_ON_SETTINGS, this);
		
		PreferenceFilter.addKey(PreferenceKey.MUTE_BACKGROUND_SOUND, this);
		
		// A repeated key would only add a duplicate entry; contains would still match once.
		PreferenceFilter.addKey(PreferenceKey.MAP_SPEED_LIMIT, this);
	}
	
}
