package pl.lorletix.yanosik.mobi.android.common.ui.views;

import java.util.List;

/**
 * Listener interface for receiving the selected items.
 *
 */
public interface SelectionListener {

    /**
     * Called with the selected items.
     */
    void onSelected(List<Integer> items);

}
