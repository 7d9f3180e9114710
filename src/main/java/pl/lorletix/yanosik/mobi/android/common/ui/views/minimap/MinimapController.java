/*
 * Forwards minimap commands from the MiniMap interface to MinimapView and serves as the view's UI
 * listener. The constructor looks up the layout views by resource id and routes the zoom buttons
 * back into zoomIn and zoomOut through click listener objects. Loading and failure callbacks go
 * through runOnUiThread so they can be called from any thread. release detaches the listener
 * before releasing the view.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.minimap;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer.PinLayer;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.palette.ColorPalette;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class MinimapController implements MiniMap, MinimapUiListener {

    private MinimapView minimapView;
    ProgressBar loadingIndicator;
    private ImageButton zoomInButton;
    private ImageButton zoomOutButton;

    private Activity activity;

    /**
     * The activity's content view must already contain these ids, because the button and progress
     * bar results are used immediately and a null lookup would throw here.
     */
    public MinimapController(Activity activity) {
        this.activity = activity;
        minimapView = activity.findViewById(ResourceIds.minimap_minimapView);
        loadingIndicator = activity.findViewById(ResourceIds.minimap_progressBar);
        zoomInButton = activity.findViewById(ResourceIds.minimap_zoomIn);
        zoomOutButton = activity.findViewById(ResourceIds.minimap_zoomOut);

        zoomInButton.setOnClickListener(new ZoomInClickListener(this));
        zoomOutButton.setOnClickListener(new ZoomOutClickListener(this));

        // The progress bar starts hidden and only appears once showLoading runs.
        loadingIndicator.setVisibility(View.GONE);
        minimapView.setOnMapViewListener(this);
    }

    @Override
    public void showLoading() {
        // runOnUiThread runs the task at once when called on the UI thread and otherwise posts it
        // to that thread's queue.
        activity.runOnUiThread(new LoadingShowTask(this));
    }

    @Override
    public void hideLoading() {
        activity.runOnUiThread(new LoadingHideTask(this));
    }

    @Override
    public void onLoadFailed() {
        activity.runOnUiThread(new LoadFailedTask(this));
    }

    @Override
    public void setZoomAt(MinimapZoom zoomLevel, Coordinates coordinates) {
        minimapView.setZoomAt(zoomLevel, coordinates);
    }

    @Override
    public void setVisibleRegion(Coordinates from, Coordinates to) {
        minimapView.setVisibleRegion(from, to);
    }

    @Override
    public void setCoordinates(Coordinates coordinates) {
        minimapView.setCoordinates(coordinates);
    }

    @Override
    public MinimapZoom getZoomLevels() {
        return minimapView.getZoomLevels();
    }

    @Override
    public void addLayer(PinLayer pinLayer) {
        // Goes through setPinLayer, so a later call hands the view another layer through the same
        // setter rather than collecting several.
        minimapView.setPinLayer(pinLayer);
    }

    @Override
    public void clearCheckpoints() {
        minimapView.clearCheckpoints();
    }

    @Override
    public void setCheckpoints(List<Checkpoint> checkpoints) {
        // Clearing first makes this a replace: the view is asked to drop its current checkpoints
        // before receiving the new list.
        minimapView.clearCheckpoints();
        minimapView.setCheckpoints(checkpoints);
    }

    @Override
    public void zoomIn() {
        minimapView.zoomIn();
    }

    @Override
    public void zoomOut() {
        minimapView.zoomOut();
    }

    /**
     * Releases map resources
     */
    @Override
    public void release() {
        // The listener is cleared before release so the view has no way to call back into this
        // controller while or after it releases.
        minimapView.setOnMapViewListener(null);
        minimapView.release();
    }

    /**
     * Enable or disable zoom buttons
     *
     * @param enabled if true, displays zoom buttons, otherwise hide them
     */
    @Override
    public void setZoomButtonsEnabled(boolean enabled) {
        // GONE rather than INVISIBLE, so the hidden buttons also give up their layout space.
        if (enabled) {
            zoomInButton.setVisibility(View.VISIBLE);
            zoomOutButton.setVisibility(View.VISIBLE);
        } else {
            zoomInButton.setVisibility(View.GONE);
            zoomOutButton.setVisibility(View.GONE);
        }
    }

    public void setColorScheme(ColorPalette palette) {
        minimapView.setColorScheme(palette);
    }
}
