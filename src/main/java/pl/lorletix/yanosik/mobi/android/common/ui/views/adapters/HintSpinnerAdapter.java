/*
 * Spinner adapter that treats the last object in its list as a hint. getCount hides that object
 * from the item count, and getView shows it as hint text when asked for that position.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.ColorIds;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;

public class HintSpinnerAdapter extends ArrayAdapter<Object> {

	public HintSpinnerAdapter(Context context, int resource, List<Object> objects) {
		super(context, resource, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			view = inflater.inflate(LayoutIds.item_hint_spinner, null);
		}

		TextView textView = (TextView) view.findViewById(android.R.id.text1);

		// Only the hidden last position gets here. Its text is cleared so the TextView shows the
		// hint instead.
		if (position == getCount()) {
			textView.setText("");
			textView.setHint(getItem(getCount()).toString());
		} else {
			textView.setTextColor(getContext().getResources().getColor(ColorIds.widget_text_black));
			textView.setText(getItem(position).toString());
		}

		return view;
	}

	@Override
	public int getCount() {
		// With three objects the spinner sees two items. The list needs at least one object, or
		// the count becomes -1.
		int count = super.getCount();
		return count - 1;
	}
}
