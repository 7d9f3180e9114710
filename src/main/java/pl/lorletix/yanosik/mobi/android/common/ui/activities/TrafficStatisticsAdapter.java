/*
 * List adapter for the traffic screen. It pairs a fixed array of labels with a same-length array
 * of byte counts and shows each row as a label above a value formatted by
 * TrafficStatisticsActivity.formatBytes. The row count comes from labels. New counts arrive
 * through updateValues, which checks lengths and refreshes the list, and which must run before
 * rows are drawn if fewer values than labels were supplied.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;

class TrafficStatisticsAdapter extends BaseAdapter {

    final TrafficStatisticsActivity activity;

    private Context context;
    private String[] labels;
    private long[] values;

    public TrafficStatisticsAdapter(TrafficStatisticsActivity activity, Context context, String[] labels, long[] values) {
        this.activity = activity;
        // Null arrays become empty ones, so getCount returns 0 instead of throwing.
        if (labels == null) {
            this.labels = new String[0];
        } else {
            this.labels = labels;
        }
        if (values == null) {
            this.values = new long[0];
        } else {
            this.values = values;
        }
        this.context = context;
    }

    public void updateValues(long[] values) {
        // values must be non-null and as long as labels. For example, with six labels a
        // six-element array is accepted, and any other length throws IllegalArgumentException.
        if (this.labels.length != values.length) {
            throw new IllegalArgumentException("Arrays are diffrent length: old.values.length != new.values.length");
        }
        this.values = values;
        // notifyDataSetChanged makes the attached list redraw with the new counts.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.labels.length;
    }

    @Override
    public Object getItem(int position) {
        // A new entry is built on every call, so changing it does not alter the adapter's arrays.
        return new TrafficStatisticsEntry(this, this.labels[position], this.values[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TrafficStatisticsViewHolder holder = null;
        // Rows are inflated once and then recycled. The holder kept in the view's tag saves
        // repeating the findViewById lookups.
        if (convertView == null) {
            holder = new TrafficStatisticsViewHolder(this);

            LayoutInflater inflater = (LayoutInflater)this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(LayoutIds.list_simple_item_2, parent, false);
            holder.text1 = (TextView)convertView.findViewById(android.R.id.text1);
            holder.text2 = (TextView)convertView.findViewById(android.R.id.text2);
            // The value line is drawn in the platform's darker gray to set it apart from the
            // label.
            holder.text2.setTextColor(this.activity.getResources().getColor(android.R.color.darker_gray));

            convertView.setTag(holder);
        } else {
            holder = (TrafficStatisticsViewHolder)convertView.getTag();
        }
        holder.text1.setText(this.labels[position]);
        // The value is indexed by the same position as the label, which is why both arrays must
        // line up.
        holder.text2.setText(TrafficStatisticsActivity.formatBytes(this.values[position], false));

        return convertView;
    }
}
