package pl.lorletix.yanosik.mobi.android.common.ui.adapters;

import android.widget.TextView;

/**
 * Klasa uchwytu do widoku.
 *
 */
class TrackViewHolder {
	/**
	 * Pole czasu rozpoczęcia.
	 */
	TextView startTimeView;
	/**
	 * Pole miejsca startu.
	 */
	TextView startPlaceView;
	/**
	 * Pole miejsca końcowego.
	 */
	TextView endPlaceView;
	/**
	 * Pole czasu trwania.
	 */
	TextView durationView;
}
