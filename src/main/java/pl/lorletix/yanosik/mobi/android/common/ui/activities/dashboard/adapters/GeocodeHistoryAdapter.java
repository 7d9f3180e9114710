/*
 * Shows the location search history as a list that mixes section headers and location entries,
 * both drawn from one row layout. getItemViewType and getViewTypeCount split the rows into two
 * recycling pools, so a header view is reused only for headers, and isEnabled makes headers
 * unclickable. getView hides every section of the row, then shows either the header, using the
 * item's icon and title resources, or the entry lines filled from the item's GeocodeDescription.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PlaceType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Adapter historii podpowiedzi geolokacji
 */
public class GeocodeHistoryAdapter extends ArrayAdapter<GeocodeHistoryItem> {

    private String filter = "";
    private LayoutInflater inflater;

    public GeocodeHistoryAdapter(Context context, List<GeocodeHistoryItem> list) {
        super(context, 0, list);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for headers and 1 for entries; every value must stay below getViewTypeCount.
        return getItem(position).getType() == GeocodeHistoryItemType.HEADER ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values returned by getItemViewType.
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        // Headers report disabled, so the list does not treat them as selectable rows.
        return getItem(position).getType() != GeocodeHistoryItemType.HEADER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GeocodeHistoryItem item = getItem(position);

        GeocodeHistoryViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(LayoutIds.list_geocode_history_item, parent, false);
            holder = new GeocodeHistoryViewHolder(this);
            holder.icon = (ImageView) convertView.findViewById(ResourceIds.geocode_image);
            holder.descriptionLayout = (LinearLayout) convertView.findViewById(ResourceIds.geocode_description);
            holder.text1 = (TextView) convertView.findViewById(ResourceIds.geocode_text1);
            holder.text2 = (TextView) convertView.findViewById(ResourceIds.geocode_text2);
            holder.text3 = (TextView) convertView.findViewById(ResourceIds.geocode_text3);
            holder.text4 = (TextView) convertView.findViewById(ResourceIds.geocode_text4);
            holder.text5 = (TextView) convertView.findViewById(ResourceIds.geocode_text5);
            holder.headerLayout = (LinearLayout) convertView.findViewById(ResourceIds.geocode_header);
            holder.headerIcon = (ImageView) convertView.findViewById(ResourceIds.geocode_header_icon);
            holder.headerText = (TextView) convertView.findViewById(ResourceIds.geocode_header_text);

            convertView.setTag(holder);
        } else {
            holder = (GeocodeHistoryViewHolder) convertView.getTag();
        }

        // All three sections are hidden first because a recycled row may have shown the other
        // kind.
        holder.icon.setVisibility(View.GONE);
        holder.descriptionLayout.setVisibility(View.GONE);
        holder.headerLayout.setVisibility(View.GONE);

        if (item.getType() == GeocodeHistoryItemType.HEADER) {
            holder.headerLayout.setVisibility(View.VISIBLE);
            holder.headerIcon.setImageResource(item.getIconRes());
            holder.headerText.setText(item.getTitleRes());
        }

        if (item.getType() == GeocodeHistoryItemType.ITEM) {
            GeocodeDescription description = item.getDescription();
            DebugLog.debug("GeocodeHistoryAdapter - " + description.toString());

            holder.icon.setVisibility(View.VISIBLE);
            holder.descriptionLayout.setVisibility(View.VISIBLE);

            // The lines are reset to visible before the branches below hide what this entry lacks.
            holder.text1.setVisibility(View.VISIBLE);
            holder.text2.setVisibility(View.VISIBLE);
            holder.text3.setVisibility(View.VISIBLE);
            holder.text4.setVisibility(View.VISIBLE);
            holder.text5.setVisibility(View.VISIBLE);

            holder.icon.setImageResource(description.getIconDashboard());
            // Named entries show the name on line one, the place on line two when it is not blank,
            // and the region on line four. Because of trim, values with only whitespace count as
            // empty.
            if (description.getName() != null && !description.getName().trim().equals("")) {
                holder.text1.setText(description.getName());
                if (description.getPlaceName() != null && !description.getPlaceName().trim().equals("")) {
                    holder.text2.setVisibility(View.VISIBLE);
                    holder.text2.setText(description.getPlaceName());
                } else {
                    holder.text2.setVisibility(View.GONE);
                }
                holder.text3.setVisibility(View.GONE);
                holder.text4.setText(description.getRegion());
                holder.text5.setVisibility(View.GONE);
            } else {
                // Unnamed entries lead with the city, followed by the place when not blank, then
                // the region and the district.
                holder.text1.setText(description.getCityName());

                if (description.getPlaceName() != null && !description.getPlaceName().trim().equals("")) {
                    holder.text2.setVisibility(View.VISIBLE);
                    holder.text2.setText(description.getPlaceName());
                } else {
                    holder.text2.setVisibility(View.GONE);
                }

                holder.text3.setText(description.getRegion());
                holder.text4.setText(description.getDistrict());
                holder.text5.setVisibility(View.GONE);
            }

            // User places show only the first line, overriding what the branches above made
            // visible.
            if (description.getPlaceType() == PlaceType.USER_PLACE) {
                holder.text2.setVisibility(View.GONE);
                holder.text3.setVisibility(View.GONE);
                holder.text4.setVisibility(View.GONE);
                holder.text5.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
