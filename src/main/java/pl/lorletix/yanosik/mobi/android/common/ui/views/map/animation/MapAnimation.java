/*
 * Base type for camera changes; each subclass writes fields of the Camera passed to apply.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.map.animation;

import pl.lorletix.yanosik.mobi.android.common.ui.views.map.view.MapView;

/**
 * A change of the camera that the map view applies at its next frame (no renderer: one step).
 */
public abstract class MapAnimation {

    public abstract void apply(MapView.Camera camera);
}
