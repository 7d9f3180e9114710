/*
 * Shows a list of PreferenceItem as rows with a name and an icon. It also lets the caller map a
 * clicked position back to that item's setting class. Both getView and getSettingClass read the
 * same list passed to the constructor.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class SettingsAdapter extends ArrayAdapter<PreferenceItem> {
    private Context context;
    private List<PreferenceItem> settings;

    public SettingsAdapter(Context context, List<PreferenceItem> settings) {
        super(context, LayoutIds.list_setting, settings);

        this.context = context;
        this.settings = settings;
    }

    /**
     * Indexes the constructor's list directly, so the position must be within its range.
     */
    public Class<?> getSettingClass(int position) {
        return settings.get(position).getSettingClass();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on each call and convertView is not reused, so the list layout
        // must contain both the name and image views.
        View view = layoutInflater.inflate(LayoutIds.list_setting, parent, false);

        TextView title = (TextView) view.findViewById(ResourceIds.list_setting_name);
        ImageView imageView = (ImageView) view.findViewById(ResourceIds.list_setting_image);

        PreferenceItem preferenceItem = settings.get(position);

        title.setText(preferenceItem.getName());
        imageView.setImageResource(preferenceItem.getIcon());

        return view;
    }
}
