/*
 * Turns each GuideItem into a list row showing its HTML-formatted text, distance text, icon and,
 * when present, a road number. GuideViewHolder carries the child views between calls, so only
 * newly inflated rows pay for findViewById.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.views.RoadNumberView;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Guide list rows, one per GuideItem. Rows are recycled, and their child views are
 * cached in a GuideViewHolder kept in the view tag.
 */
public class GuideAdapter extends ArrayAdapter<GuideItem>
{
	/**
	 * Obtained once in the constructor and shared by every row.
	 */
	private LayoutInflater inflater;
	
	
	public GuideAdapter(Context context, List<GuideItem> list)
	{
		super(context, LayoutIds.list_guide, list);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		GuideViewHolder viewHolder;
		
		// A recycled row must have been created by this method, because its tag is cast to
		// GuideViewHolder.
		if (convertView == null)
		{
			convertView = inflater.inflate(LayoutIds.list_guide, parent, false);
			viewHolder = new GuideViewHolder(this);
			
			viewHolder.titleText = (TextView) convertView.findViewById(ResourceIds.list_guide_text);
			viewHolder.roadNumber = (RoadNumberView) convertView.findViewById(ResourceIds.list_guide_road_number);
			viewHolder.distanceText = (TextView) convertView.findViewById(ResourceIds.list_guide_distance);
			viewHolder.poiIcon = (ImageView) convertView.findViewById(ResourceIds.list_guide_image);
			
			convertView.setTag(viewHolder);
		} else
		{
			viewHolder = (GuideViewHolder) convertView.getTag();
		}
		
		GuideItem item = getItem(position);
		
		// tekst jest parsowany przez Html.fromHtml
		viewHolder.titleText.setText(Html.fromHtml(item.getText()));
		viewHolder.distanceText.setText(item.getDistance());
		viewHolder.poiIcon.setImageResource(item.getIcon());
		
		// numer drogi pokazujemy tylko, gdy jest
		String roadNumber = item.getRoadNumber();
		// Visibility is set in both branches because a recycled row may still show the badge state
		// of its previous item. Both null and empty hide the badge.
		if (roadNumber == null || roadNumber.length() == 0)
		{
			viewHolder.roadNumber.setVisibility(View.GONE);
		} else
		{
			viewHolder.roadNumber.setText(roadNumber);
			viewHolder.roadNumber.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}
}
