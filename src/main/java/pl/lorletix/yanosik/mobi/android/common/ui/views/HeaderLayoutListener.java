/*
 * Runs once after the header view has been laid out. It stores the header's measured height on the
 * ListViewAnimHeader and gives the spacer list item a full-width layout of that same height.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.ViewTreeObserver;
import android.widget.AbsListView;

class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ListViewAnimHeader header;

    HeaderLayoutListener(ListViewAnimHeader header) {
        this.header = header;
    }

    @Override @SuppressWarnings("deprecation") public void onGlobalLayout() {
        // Unregistering first makes this run only once and not on every later layout pass.
        this.header.headerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

        this.header.headerHeight = this.header.headerView.getMeasuredHeight();
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, this.header.headerHeight);

        this.header.headerSpacer.setLayoutParams(params);
    }
}
