/*
 * Fixed list of four audio stream choices for the sound settings spinner, pairing each label with
 * its stream.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.common.util.AudioStream;

class SoundStreamList extends ArrayList<SettingItem> {

	/**
	 * Aktywnosc ustawien dzwieku.
	 */
	final SoundPreferenceActivity activity;

	/**
	 * Lista etykiet.
	 */
	final String[] labels;

	/**
	 * Konstruktor.
	 * 
	 * @param activity
	 *            : aktywnosc ustawien dzwieku.
	 * @param labels
	 *            : lista etykiet.
	 */
	SoundStreamList(SoundPreferenceActivity activity, String[] labels) {
		super();

		this.activity = activity;
		this.labels = labels;

		// labels must hold at least four entries, read in the order music, notification, alarm,
		// system; a shorter array throws ArrayIndexOutOfBoundsException, and extra entries are
		// ignored.
		this.add(new SettingItem(labels[0], AudioStream.MUSIC));
		this.add(new SettingItem(labels[1], AudioStream.NOTIFICATION));
		this.add(new SettingItem(labels[2], AudioStream.ALARM));
		this.add(new SettingItem(labels[3], AudioStream.SYSTEM));
	}
}
