/*
 * Sends a tap on a grid button to its GridItem, passing the activity held by the MapMenuPager that
 * owns the adapter.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

class GridItemClickListener implements View.OnClickListener {

    final GridPagerAdapter owner;
    final GridItem item;

    GridItemClickListener(GridPagerAdapter owner, GridItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The activity is looked up through the adapter's owner at click time, not stored when the
        // listener is made.
        item.onAction(owner.owner.activity, v);
    }
}
