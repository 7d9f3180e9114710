/*
 * Caches the four child views of one guide row; GuideAdapter fills it on inflation and reads it
 * back from the row's tag.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.ui.views.RoadNumberView;

class GuideViewHolder {
	public TextView titleText;
	public RoadNumberView roadNumber;
	public TextView distanceText;
	public ImageView poiIcon;
	
	final GuideAdapter adapter;
	
	GuideViewHolder(GuideAdapter adapter){
		this.adapter = adapter;
	}
}
