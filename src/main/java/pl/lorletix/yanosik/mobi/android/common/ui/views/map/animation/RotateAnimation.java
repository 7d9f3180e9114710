/*
 * Camera change that only sets bearing to the stored angle, leaving scale, zoom and position
 * untouched.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.map.animation;

import pl.lorletix.yanosik.mobi.android.common.ui.views.map.view.MapView;

/** Turns the camera to the zoom step's angle. */
public class RotateAnimation extends MapAnimation {

    private final float angle;

    public RotateAnimation(float angle) {
        this.angle = angle;
    }

    @Override
    public void apply(MapView.Camera camera) {
        camera.setBearing(angle);
    }
}
