/*
 * Enumerates kinds of guidance info: simple or full audio and image variants for actual, next and
 * STRAIGHTR cases, plus DISTANCE_MINUS_500 and NONE.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.guidance2;

public enum NaviInfoType {
	
	ACTUAL_SIMPLE_AUDIO_INFO,
	ACTUAL_FULL_AUDIO_INFO,
	ACTUAL_IMAGE_INFO,
	
	NEXT_ACTUAL_IMAGE_INFO,
	NEXT_SIMPLE_AUDIO_INFO,
	NEXT_FULL_AUDIO_INFO,
	NEXT_IMAGE_INFO,
	
	STRAIGHTR_AUDIO_INFO,
	STRAIGHTR_IMAGE_INFO,
	
	NEXT_STRAIGHTR_IMAGE_INFO,
	
	DISTANCE_MINUS_500,
	
	NONE;
	
	
}
