/*
 * Turns list scrolling into header movement. Each onScroll gets the list's scroll offset from the
 * header, passes the change since the last call to slideHeader and stores the new offset in the
 * header's shared scrollY. Once scrolling goes idle, the header applies its position.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.widget.AbsListView;

class HeaderScrollListener implements AbsListView.OnScrollListener {

    final ListViewAnimHeader header;

    HeaderScrollListener(ListViewAnimHeader header) {
        this.header = header;
    }

    @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            this.header.applyHeaderPosition();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int y = this.header.computeScrollOffset(view);
        int dy = y - this.header.scrollY;

        if (dy != 0) {
            this.header.slideHeader(dy);
        }

        this.header.scrollY = y;
    }
}
