package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

/**
 * A click on a page's background hides the menu through the owning pager's callback.
 */
class GridPageClickListener implements View.OnClickListener {

    final GridPagerAdapter owner;

    GridPageClickListener(GridPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.callback.hideMenu();
    }
}
