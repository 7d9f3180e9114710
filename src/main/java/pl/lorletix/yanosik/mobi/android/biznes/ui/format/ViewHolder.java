package pl.lorletix.yanosik.mobi.android.biznes.ui.format;

import android.widget.TextView;

/**
 * ViewHolder z jednym polem tekstowym
 */
class ViewHolder {
		/**
		 * Holds the row's text view, so it is looked up once and not on every bind.
		 */
		public TextView textView;
}
