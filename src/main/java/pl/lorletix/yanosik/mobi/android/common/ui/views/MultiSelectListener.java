/*
 * Callback receiving the selected item strings together with their indexes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

public interface MultiSelectListener {
    void onSelected(String[] items, Integer[] indexes);
}
