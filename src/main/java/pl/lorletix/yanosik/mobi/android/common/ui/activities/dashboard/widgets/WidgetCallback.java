package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

/**
 * Callbacks for a card widget's controls: moved up, visibility toggled, moved down.
 */
public interface WidgetCallback {
    void onMoveUp();

    void onVisibilityChanged(boolean visible);

    void onMoveDown();
}
