/*
 * Camera change that resets scale to 1 and sets bearing to the stored angle in one apply call.
 * Zoom and offsets keep their values.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.map.animation;

import pl.lorletix.yanosik.mobi.android.common.ui.views.map.view.MapView;

/** Zooms the camera back to scale 1 at the zoom step's angle. */
public class ZoomAnimation extends MapAnimation {

    private final float angle;

    public ZoomAnimation(float angle) {
        this.angle = angle;
    }

    @Override
    public void apply(MapView.Camera camera) {
        camera.setScale(1.0f);
        camera.setBearing(angle);
    }
}
