package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

/**
 * Forwards a click on a page's background to the owning pager's callback.
 */
class GridPageClickListener implements View.OnClickListener {

    final GridPagerAdapter owner;

    GridPageClickListener(GridPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.callback.onPageClick();
    }
}
