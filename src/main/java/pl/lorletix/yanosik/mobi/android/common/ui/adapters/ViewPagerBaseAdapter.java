package pl.lorletix.yanosik.mobi.android.common.ui.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Bazowa klasa {@link PagerAdapter}, umożliwiająca poruszanie się pomiędzy
 * elementami przy pomocy swipe'ów.
 *
 */
public abstract class ViewPagerBaseAdapter extends PagerAdapter {

    /**
     * Obecnie wyświetlany widok.
     */
    private View currentView;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager passes the key returned by instantiateItem, so subclasses must return the page
        // View itself or this cast fails.
        currentView = (View)object;
    }

    /**
     * Metoda zwracająca obecnie używany widok.
     *
     * @return Obecnie używany widok.
     */
    public View getCurrentView() {
        // This is null until the pager first calls setPrimaryItem.
        return currentView;
    }
}
