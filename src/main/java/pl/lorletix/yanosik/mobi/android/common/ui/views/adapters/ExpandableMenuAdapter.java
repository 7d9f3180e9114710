/*
 * Feeds an ExpandableListView with a two-level menu. The menu is a list of MenuGroup, and each
 * group owns its MenuItem children. Counts, lookups and row views all index into the same shared
 * groups list by position. Rows with statistics get separate layouts: a group takes the stats
 * layout when its stat is not -1, and a child takes it when isStats is true. Counts in both kinds
 * of row pass through one grouped number formatter.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class ExpandableMenuAdapter extends BaseExpandableListAdapter {
    /**
     * Stored as passed, not copied, so every count and lookup reads the caller's list live by
     * position.
     */
    private List<MenuGroup> groups;
    private Context context;

    public ExpandableMenuAdapter(Context context, List<MenuGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MenuItem child = groups.get(groupPosition).getChildren().get(childPosition);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View result;

        if (child.isStats()) {
            result = layoutInflater.inflate(LayoutIds.list_stats_child, parent, false);
        } else {
            result = layoutInflater.inflate(LayoutIds.list_menu_child, parent, false);
        }

        TextView name = (TextView) result.findViewById(ResourceIds.listMenu_name);
        name.setText(child.getTitle());

        ImageView image = (ImageView) result.findViewById(ResourceIds.listMenu_image);
        // The image, stat and extra label may be missing from one child layout, so each is filled
        // only when present. The name view is not checked and must exist in both child layouts.
        if (image != null) {
            image.setImageResource(child.getIcon());
        }

        TextView stat = (TextView) result.findViewById(ResourceIds.listMenu_stat);
        if (stat != null) {
            stat.setText(formatCount(child.getStat()));
        }

        // The badge shows the count padded by spaces, so 3 becomes " 3 ". A count of zero or the
        // default -1 leaves the label as the layout has it. When the item is also new, the
        // new-option text overwrites the count.
        TextView extraData = (TextView) result.findViewById(ResourceIds.listMenu_extraData);
        if (extraData != null) {
            int extraCount = child.getExtraCount();
            if (extraCount > 0) {
                extraData.setText(String.format(" %d ", extraCount));
                extraData.setVisibility(View.VISIBLE);
            }

            if (child.isNew()) {
                extraData.setText(context.getString(StringRes.menu_new_option));
                extraData.setVisibility(View.VISIBLE);
            }
        }

        return result;
    }

    private String formatCount(int value) {
        // No locale is given, so digits are grouped by thousands with the default locale's
        // separator. For example, 1234567 becomes "1,234,567" in an English locale and 999 stays
        // "999".
        DecimalFormat decimalFormat = new DecimalFormat("###,###");
        return decimalFormat.format(value);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MenuGroup group = groups.get(groupPosition);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View result;

        // -1 is MenuGroup's default stat, so a group that was never given a stat gets the plain
        // layout.
        if (group.getStat() == -1) {
            result = layoutInflater.inflate(LayoutIds.list_menu_group, parent, false);
        } else {
            result = layoutInflater.inflate(LayoutIds.list_menu_stats_group, parent, false);
        }

        TextView groupName = (TextView) result.findViewById(ResourceIds.listMenu_groupName);
        groupName.setText(group.getName());

        TextView stats = (TextView) result.findViewById(ResourceIds.listMenu_stat);
        if (stats != null) {
            stats.setText(formatCount(group.getStat()));
        }

        // Unlike in child rows, the icon and name are not null-checked here, so both group layouts
        // must contain listMenu_image and listMenu_groupName.
        ImageView image = (ImageView) result.findViewById(ResourceIds.listMenu_image);
        image.setImageResource(group.getIcon());

        return result;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
