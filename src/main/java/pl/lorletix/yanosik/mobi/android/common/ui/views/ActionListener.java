/*
 * Callback with no arguments, fired for one action such as the search field's voice-input tap.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

public interface ActionListener {
    void onAction();
}
