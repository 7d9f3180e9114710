package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

/**
 * Callbacks for a widget being shown, hidden, or changing visibility.
 */
public interface WidgetCallback {
    void onShow();

    void onVisibilityChanged(boolean visible);

    void onHide();
}
