/*
 * Renders thanks messages as rows showing a POI icon, a user name, a date and a time, and reuses
 * row views through a ThanksViewHolder stored in the view tag. Each message text must match the
 * pattern text#digits#text#digits. For example, "Thanks driver42#3#abc#7" gives PoiType code 3 and
 * user "driver42", the second space-separated word of the first field. A text that doesn't match
 * leaves the reused row's previous values in place.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;

class ThanksListAdapter extends ArrayAdapter<TextMessage> {

	private LayoutInflater inflater;
	final ThanksActivity activity;
	
	public ThanksListAdapter(ThanksActivity activity, Context context, List<TextMessage> messages) {
		super(context, 0, messages);
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final TextMessage message = getItem(position);
		ThanksViewHolder holder;
		
		if( convertView == null ) {
			// Passing the parent with false gives the row the parent's layout parameters without
			// attaching it; ListView attaches it itself.
			convertView = inflater.inflate(LayoutIds.list_widget_thanks, parent, false);
			holder = new ThanksViewHolder(activity);
			
			holder.icon = (ImageView) convertView.findViewById(ResourceIds.thanks_icon);
			holder.user = (TextView) convertView.findViewById(ResourceIds.thanks_user);
			holder.date = (TextView) convertView.findViewById(ResourceIds.thanks_date);
			holder.time = (TextView) convertView.findViewById(ResourceIds.thanks_time);
			
			convertView.setTag(holder);
		} else {
			holder = (ThanksViewHolder) convertView.getTag();
		}
		
		// The pattern and both formatters are rebuilt on every call, and both formatters use the
		// default locale.
		Pattern pattern = Pattern.compile("^(.*)#(\\d+)#(.*)#(\\d+)$");
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
		
		Matcher matcher = pattern.matcher(message.getText());
		if( matcher.find() ) {
			int poi = Integer.parseInt(matcher.group(2));
			// The first field must contain a space, because index 1 of the split is taken as the
			// user name.
			String user = matcher.group(1).split(" ")[1];
			
			holder.icon.setImageResource(PoiType.fromCode(poi).getIconRes());
			holder.user.setText(user);
			
			// The stored value is in seconds; multiplying by 1000L gives milliseconds as a long,
			// so the product does not overflow int.
			Date date = new Date(message.getTimestamp() * 1000L);
			holder.date.setText(dateFormat.format(date));
			holder.time.setText(timeFormat.format(date));
		}
		
		return convertView;
	}
	
}
