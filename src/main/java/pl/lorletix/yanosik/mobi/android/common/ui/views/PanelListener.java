/*
 * Callback pair fired when a panel is dismissed or its index changes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

public interface PanelListener {
    void onDismiss();

    void onIndexChanged(int index);
}
