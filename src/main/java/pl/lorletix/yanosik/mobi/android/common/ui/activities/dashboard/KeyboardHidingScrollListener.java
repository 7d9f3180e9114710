/*
 * Hides the soft keyboard as soon as the user starts dragging the list, using the search field's
 * window token. Other scroll states and the per-scroll callback are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.app.Service;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class KeyboardHidingScrollListener implements OnScrollListener {

    final DashboardControl control;

    KeyboardHidingScrollListener(DashboardControl dashboardControl) {
        control = dashboardControl;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisible, int visibleCount, int totalCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int state) {
        if (state == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            InputMethodManager imm = (InputMethodManager) control.activity.getSystemService(Service.INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard whether it was shown implicitly or explicitly. The token
            // only has to belong to a view in the window that has focus.
            imm.hideSoftInputFromWindow(control.searchEditText.getWindowToken(), 0);
        }
    }
}
