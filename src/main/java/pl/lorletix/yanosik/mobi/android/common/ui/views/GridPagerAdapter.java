/*
 * Splits a list of GridItems into ViewPager pages of up to six buttons each. Each page is inflated
 * on demand, gets its slice of the list, and fills either two rows of three or three rows of two,
 * depending on whether the inflated layout has a third row. Items change only through the add,
 * insert and set methods, which call notifyDataSetChanged. Because getItemPosition always reports
 * POSITION_NONE, the pager then tears down and rebuilds every page. A tap on a button runs its
 * item's action, and a tap on the page background goes to a page listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.Button;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class GridPagerAdapter extends PagerAdapter {

    final MapMenuPager owner;
    private ArrayList<GridItem> items;
    private Context context;

    public GridPagerAdapter(MapMenuPager owner, Context context, List<GridItem> items) {
        this.owner = owner;
        this.context = context;
        // Copies the list, so later changes to the caller's list do not reach the pages, and
        // addItem and insertItem do not modify it.
        this.items = new ArrayList<GridItem>(items);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page reports as gone, so after notifyDataSetChanged the pager destroys and
        // re-instantiates all pages. Buttons are created only in instantiateItem, so this rebuild
        // is what makes a new text, icon or item visible.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(LayoutIds.view_map_grid, container, false);
        LinearLayout firstRow = (LinearLayout) layout.findViewById(ResourceIds.view_map_grid_firstRow);
        LinearLayout secondRow = (LinearLayout) layout.findViewById(ResourceIds.view_map_grid_secondRow);
        LinearLayout thirdRow = (LinearLayout) layout.findViewById(ResourceIds.view_map_grid_thirdRow);

        // Each page shows up to six items
        int from = position * 6;
        // Worked example with 8 items: page 1 gives from 6 and to 12, which is clamped to 8, so
        // the page holds two items. From never exceeds the size, because getCount limits the
        // position to size/6.
        int to = from + 6;
        to = to > items.size() ? items.size() : to;

        // A subList view of items, used only while this page is being built. It is empty when from
        // equals the size.
        List<GridItem> currentList = items.subList(from, to);

        DebugLog.warning(String.format(Locale.getDefault(), "ScrollMenuView::GridAdapter::instantiateItem = %d [%d, %d, %d -> %d]", position, from, to, items.size(), currentList.size()));

        // Layouts without a third row use two rows of three, otherwise three rows of two
        if (thirdRow == null) {
            // addButton ignores slots past the end of the slice, so on a short last page the later
            // slots stay empty.
            addButton(currentList, 0, firstRow);
            addButton(currentList, 1, firstRow);
            addButton(currentList, 2, firstRow);

            addButton(currentList, 3, secondRow);
            addButton(currentList, 4, secondRow);
            addButton(currentList, 5, secondRow);
        } else {
            addButton(currentList, 0, firstRow);
            addButton(currentList, 1, firstRow);

            addButton(currentList, 2, secondRow);
            addButton(currentList, 3, secondRow);

            addButton(currentList, 4, thirdRow);
            addButton(currentList, 5, thirdRow);
        }

        // The whole page gets a listener as well. Taps that miss a button land on it.
        layout.setOnClickListener(new GridPageClickListener(this));


        // The adapter adds the page to the container itself. The returned layout is the key that
        // isViewFromObject and destroyItem later receive.
        container.addView(layout);

        return layout;
    }

    /**
     * Appending can change the page count. The notify call then rebuilds all pages because of
     * POSITION_NONE.
     */
    public void addItem(GridItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * The position must be between 0 and the size, or ArrayList throws. Unlike the setters below,
     * it has no range guard.
     */
    public void insertItem(int position, GridItem item) {
        items.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position is ignored silently, without a notify call.
     */
    public void setItemText(int position, int textRes) {
        if (position >= 0 && position < items.size()) {
            items.get(position).setTextRes(textRes);
            notifyDataSetChanged();
        }
    }

    public void setItemIcon(int position, int iconRes) {
        if (position >= 0 && position < items.size()) {
            items.get(position).setIconRes(iconRes);
            notifyDataSetChanged();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        DebugLog.warning("ScrollMenuView::GridAdapter::destroyItem");
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Integer division plus one, so there is always at least one page. With 0 items there is 1
        // empty page; 5 items give 1 page; 6 items give 6/6+1 = 2 pages, the second with no
        // buttons; 13 items give 3 pages.
        return items.size() / 6 + 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison against the layout that instantiateItem returned.
        return view == ((LinearLayout) object);
    }

    private void addButton(List<GridItem> items, int position, LinearLayout row) {
        if (position >= 0 && position < items.size()) {
            // Width 0 with weight 1 splits the row width equally among the buttons added to it.
            LinearLayout.LayoutParams imageButtonParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            Button imageButton = new Button(context);
            imageButton.setLayoutParams(imageButtonParams);
            imageButton.setText(items.get(position).getTextRes());
            imageButton.setImageResource(items.get(position).getIconRes());
            imageButton.setBackgroundResource(R.drawable.btn_map_pressed);
            // Each button gets its own listener bound to its item, so a tap reaches the right
            // GridItem however the pages are rebuilt.
            imageButton.setOnClickListener(createClickListener(context, items.get(position)));
            row.addView(imageButton);
        }
    }

    private View.OnClickListener createClickListener(final Context context, GridItem item) {
        return new GridItemClickListener(this, item);
    }
}
