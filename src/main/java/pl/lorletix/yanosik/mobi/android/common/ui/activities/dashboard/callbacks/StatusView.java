/*
 * Declares a collapsible status panel: caption, text and typed messages, a loading flag, and open,
 * close, expand and collapse hooks.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks;

public interface StatusView {
    void showCaption(String caption);
    void showMessage(boolean value, String message, int type);
    void setText(String text);
    void setLoading(boolean value);
    void onClose();
    void setExpanded(boolean value);
    void onOpen();
    void setCollapsed(boolean value);
}
