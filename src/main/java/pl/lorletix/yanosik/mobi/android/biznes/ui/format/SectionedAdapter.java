/*
 * Wraps an ArrayAdapter and a Formatter. Count and items come from the wrapped adapter, and ids
 * are the positions. Every row is a fresh vertical LinearLayout with a header above the wrapped
 * adapter's own view. Headers are always inflated and added, then hidden when not needed, so each
 * row has the same two children.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.format;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the items of another adapter under section headers. A header (the formatter's text for
 * the item) is drawn above each item whose text differs from the previous item's, so positions
 * and items are the same as in the wrapped adapter.
 */
public class SectionedAdapter<T> extends BaseAdapter {
	private final Context context;
	private final ArrayAdapter<T> adapter;
	private final int headerLayout;
	private final int headerTextId;
	private final Formatter<T> formatter;

	public SectionedAdapter(Context context, ArrayAdapter<T> adapter, int headerLayout, int headerTextId, Formatter<T> formatter) {
		this.context = context;
		this.adapter = adapter;
		this.headerLayout = headerLayout;
		this.headerTextId = headerTextId;
		this.formatter = formatter;
	}

	@Override
	public int getCount() {
		return adapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return adapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.VERTICAL);
		ViewHolder header = new ViewHolder();
		View headerView = LayoutInflater.from(context).inflate(headerLayout, row, false);
		header.textView = (TextView) headerView.findViewById(headerTextId);
		String title = formatter.format(adapter.getItem(position));
		header.textView.setText(title);
		// Example: formatted texts A, A, B give rows with header A, a hidden header, and header B.
		// Position 0 always shows its header, and a GONE header takes no space.
		if (position > 0 && title.equals(formatter.format(adapter.getItem(position - 1)))) {
			headerView.setVisibility(View.GONE);
		}
		row.addView(headerView);
		// The wrapped adapter gets null as convertView, so it builds a new item view each time,
		// and the convertView passed here is not reused either.
		row.addView(adapter.getView(position, null, row));
		return row;
	}
}
