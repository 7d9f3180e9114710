/*
 * Listener for map events. The panel and loading callbacks must be implemented, while the
 * following, rotation and touch callbacks default to doing nothing, so implementers override only
 * those they need.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

/**
 * Events of the map view and MapService: the panel state, loading, following, rotation and touch.
 */
public interface MapEventListener {

    void onPanelOpen();

    void onPanelIdle();

    void onPanelClose();

    void onPanelRefresh();

    void onLoadingStarted();

    default void onFollowingStarted() {
    }

    default void onFollowingStopped() {
    }

    default void onRotated() {
    }

    default void onTouchDown() {
    }

    default void onTouchMove() {
    }
}
