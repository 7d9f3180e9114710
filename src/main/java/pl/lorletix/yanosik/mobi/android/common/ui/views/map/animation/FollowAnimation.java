/*
 * Camera change applied in one step. apply sets the camera's zoom field to zoomFactor when
 * perspective is true and to 0 otherwise, leaving scale and bearing as they are.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.map.animation;

import pl.lorletix.yanosik.mobi.android.common.ui.views.map.view.MapView;

/** Tilts the camera for the perspective view (zoom factor) or back to flat. */
public class FollowAnimation extends MapAnimation {

    private final boolean perspective;
    private final float zoomFactor;

    public FollowAnimation(boolean perspective, float zoomFactor) {
        this.perspective = perspective;
        this.zoomFactor = zoomFactor;
    }

    @Override
    public void apply(MapView.Camera camera) {
        camera.setZoom(perspective ? zoomFactor : 0f);
    }
}
