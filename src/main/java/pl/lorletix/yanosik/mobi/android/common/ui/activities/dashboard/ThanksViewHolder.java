/*
 * Holds the four row views that ThanksListAdapter looks up once per inflated row and keeps in the
 * row's tag, plus the owning activity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.widget.ImageView;
import android.widget.TextView;

class ThanksViewHolder {
	ImageView icon;
	TextView user;
	TextView date;
	TextView time;

	final ThanksActivity activity;

	ThanksViewHolder(ThanksActivity activity) {
		this.activity = activity;
	}
}
