/*
 * Backs an expandable list of route groups, each holding geocoded places. getChildView builds each
 * place row and, depending on the edit-mode flag, shows either the map buttons or the delete and
 * up/down rearrange buttons. Each button gets a small listener object that keeps the row's indices
 * and description and, when tapped, calls the RouteEditListener stored in actionListener. Edit
 * mode and the listener are set from outside and only affect rows built afterwards, while
 * removeChild edits the group lists directly.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PlaceType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class GeocodeListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Stored as given to the constructor, not copied, so removeChild and any outside change to
     * these lists show up in the adapter.
     */
    List<RouteGroup> groups;
    /**
     * Read on each getChildView call, so switching it changes only rows built afterwards.
     */
    private boolean editMode;

    public GeocodeListAdapter(final Context context, final List<RouteGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Package-visible because the click listener classes read it at tap time; it stays null until
     * setActionListener is called.
     */
    RouteEditListener actionListener;

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
        final GeocodeDescription geocodeDescription = (GeocodeDescription) getChild(groupPosition, childPosition);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and any convertView passed in is replaced. This
        // means the layout rules added below (CENTER_VERTICAL, LEFT_OF) and the arrows' enabled
        // states never carry over from one row to another.
        convertView = inflater.inflate(LayoutIds.list_geocode_child_item, null);
        final ImageView imageView = (ImageView) convertView.findViewById(ResourceIds.listGeocodeChild_image);
        imageView.setImageResource(geocodeDescription.getIcon());
        final TextView text1 = (TextView) convertView.findViewById(ResourceIds.listGeocodeChild_text1);
        final TextView text2 = (TextView) convertView.findViewById(ResourceIds.listGeocodeChild_text2);
        final TextView text3 = (TextView) convertView.findViewById(ResourceIds.listGeocodeChild_text3);
        final TextView text4 = (TextView) convertView.findViewById(ResourceIds.listGeocodeChild_text4);

        String name = geocodeDescription.getName();
        // A non-blank name gives a one-line row: the name at 17sp, centred vertically with the
        // icon, and the other three lines made INVISIBLE so they still keep their space. A null or
        // blank name shows city, place, region and district instead.
        if (name != null && !name.trim().equals("")) {
            text1.setText(geocodeDescription.getName());
            text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
            ((RelativeLayout.LayoutParams) imageView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
            ((RelativeLayout.LayoutParams) text1.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
            text2.setVisibility(View.INVISIBLE);
            text3.setVisibility(View.INVISIBLE);
            text4.setVisibility(View.INVISIBLE);
        } else {
            text1.setText(geocodeDescription.getCityName());
            text2.setText(geocodeDescription.getPlaceName());
            text3.setText(geocodeDescription.getRegion());
            text4.setText(geocodeDescription.getDistrict());

            text1.setVisibility(View.VISIBLE);
            text2.setVisibility(View.VISIBLE);
            text3.setVisibility(View.VISIBLE);
            text4.setVisibility(View.VISIBLE);
        }

        ImageButton button = (ImageButton) convertView.findViewById(ResourceIds.listGeocodeChild_button);
        button.setOnClickListener(new GeocodeItemClickListener(this, geocodeDescription, groupPosition, childPosition));

        View buttonEdit = convertView.findViewById(ResourceIds.listGeocodeChild_buttonEdit);
        // The edit button shows for every place type except USER_PLACE and POI. INVISIBLE keeps
        // its slot in the layout, and its click listener is attached either way.
        if (geocodeDescription.getPlaceType() != PlaceType.USER_PLACE && geocodeDescription.getPlaceType() != PlaceType.POI) {
            buttonEdit.setVisibility(View.VISIBLE);
        } else {
            buttonEdit.setVisibility(View.INVISIBLE);
        }
        buttonEdit.setOnClickListener(new GeocodeEditClickListener(this, geocodeDescription, groupPosition, childPosition));

        View shortcut = convertView.findViewById(ResourceIds.listGeocodeChild_buttonShortcut);
        // the shortcut button is hidden in the NavRoad DVR mode
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) != DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            // The shortcut is anchored to the left of the edit button only when that button is
            // shown; otherwise it keeps its position from the layout file.
            if (buttonEdit.getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) shortcut.getLayoutParams();
                layoutParams.addRule(RelativeLayout.LEFT_OF, ResourceIds.listGeocodeChild_buttonEdit);
                shortcut.setLayoutParams(layoutParams);
            }
            shortcut.setOnClickListener(new GeocodeShortcutClickListener(this, geocodeDescription, groupPosition, childPosition));
        } else {
            shortcut.setVisibility(View.GONE);
        }

        convertView.findViewById(ResourceIds.listGeocodeChild_buttonShowOnMap).setOnClickListener(new GeocodeShowOnMapClickListener(this, geocodeDescription, groupPosition, childPosition));


        // In edit mode the map button group is replaced by the rearrange group plus a delete
        // button; outside it, both of those are GONE.
        if (editMode) {
            convertView.findViewById(ResourceIds.listGeocodeChild_buttonsMap).setVisibility(View.GONE);
            convertView.findViewById(ResourceIds.listGeocodeChild_buttonsRearrange).setVisibility(View.VISIBLE);

            View buttonDelete = convertView.findViewById(ResourceIds.listGeocodeChild_buttonDelete);
            buttonDelete.setVisibility(View.VISIBLE);
            buttonDelete.setOnClickListener(new GeocodeDeleteClickListener(this, groupPosition, childPosition, geocodeDescription));

            View buttonUp = convertView.findViewById(ResourceIds.listGeocodeChild_buttonUp);
            View buttonDown = convertView.findViewById(ResourceIds.listGeocodeChild_buttonDown);

            // indexOf matches by equals and returns the first match, so for equal duplicates this
            // can differ from childPosition. Both values go to the move listeners.
            int currentIndex = groups.get(groupPosition).getItems().indexOf(geocodeDescription);

            // Worked cases: in a group of 3, index 0 gets up off and down on, and index 2 gets up
            // on and down off. Index 1 keeps the layout's enabled state. In a group of 1, both
            // checks match and both arrows end disabled.
            if (currentIndex == 0) {
                buttonUp.setEnabled(false);
                buttonDown.setEnabled(true);
            }

            if (currentIndex == groups.get(groupPosition).getItems().size() - 1) {
                if (currentIndex == 0) {
                    buttonUp.setEnabled(false);
                } else {
                    buttonUp.setEnabled(true);
                }
                buttonDown.setEnabled(false);
            }
            buttonUp.setOnClickListener(new MoveUpClickListener(this, groupPosition, currentIndex, geocodeDescription, childPosition));
            buttonDown.setOnClickListener(new MoveDownClickListener(this, groupPosition, currentIndex, geocodeDescription, childPosition));
        } else {
            // Outside edit mode the delete button is hidden with GONE, so it takes no space.
            convertView.findViewById(ResourceIds.listGeocodeChild_buttonsMap).setVisibility(View.VISIBLE);
            convertView.findViewById(ResourceIds.listGeocodeChild_buttonsRearrange).setVisibility(View.GONE);
            convertView.findViewById(ResourceIds.listGeocodeChild_buttonDelete).setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        List<GeocodeDescription> items = groups.get(groupPosition).getItems();
        // A group with a null item list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(final int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        RouteGroup route = (RouteGroup) getGroup(groupPosition);
        // Unlike child rows, group headers reuse convertView when one is offered.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(LayoutIds.list_geocode_group_item, null);
        }
        ((TextView) convertView.findViewById(ResourceIds.listGeocodeGroup_name)).setText(route.getTitle());
        ((ImageView) convertView.findViewById(ResourceIds.listGeocodeGroup_image)).setImageResource(route.getCount());
        // The count label, shown as "(n)", is written only when the group has a non-null item
        // list; otherwise the text already in the view stays.
        if (route.getItems() != null) {
            ((TextView) convertView.findViewById(ResourceIds.listGeocodeGroup_count)).setText("(" + route.getItems().size() + ")");
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return true;
    }

    public void setActionListener(final RouteEditListener routeEditListener) {
        this.actionListener = routeEditListener;
    }

    /**
     * An out-of-range group or item index is caught and logged, and the lists stay unchanged.
     */
    public void removeChild(final int groupIndex, final int itemIndex) {
        try {
            groups.get(groupIndex).getItems().remove(itemIndex);
        } catch (IndexOutOfBoundsException e) {
            DebugLog.error(e);
        }

    }

    /**
     * Only stores the flag; rows already on screen keep their buttons until getChildView builds
     * them again.
     */
    public void setEditMode(final boolean editMode) {
        this.editMode = editMode;
    }
}
