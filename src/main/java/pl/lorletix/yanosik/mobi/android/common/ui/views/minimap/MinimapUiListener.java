/*
 * Receives the minimap's loading, loaded and failed states from MinimapView so they can be shown.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

/**
 * Shows the minimap's loading state.
 */
public interface MinimapUiListener {

    void showLoading();

    void hideLoading();

    void onLoadFailed();
}
