/*
 * Abstract view that owns a Camera and an AnimationHolder. A caller starts an animation through
 * the holder, which stores it and posts an invalidate. The subclass's drawing calls runAnimation,
 * which applies the animation to the camera once and notifies the listener. Only one animation
 * waits at a time: starting another before the next frame replaces it, and stopAnimation drops it
 * without a callback.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.map.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.views.map.animation.MapAnimation;

/**
 * Stand-in for the map renderer's view (no renderer exists): keeps the camera state that the map
 * code sets and runs camera animations at the next frame.
 */
public abstract class MapView extends View {

    /** Camera state: offsets, scale, rotation, position, bearing, tilt and the location indicator. */
    public static class Camera {
        /**
         * Scale starts at 1 and every other value at 0; the setters only store values and check no
         * bounds.
         */
        private float offsetX, offsetY, scale = 1f, rotation, x, y, bearing, zoom;
        private boolean indicatorVisible;

        public void setOffsetX(float offsetX) {
            this.offsetX = offsetX;
        }

        public void setOffsetY(float offsetY) {
            this.offsetY = offsetY;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        public void setBearing(float bearing) {
            this.bearing = bearing;
        }

        public void setZoom(float zoom) {
            this.zoom = zoom;
        }

        public void setIndicatorVisible(boolean indicatorVisible) {
            this.indicatorVisible = indicatorVisible;
        }
    }

    /** Holds the animation to run and tells the listener when it has run. */
    public class AnimationHolder {
        private MapAnimationListener listener;
        /**
         * At most one animation is pending; this is null once it has run or been stopped.
         */
        private MapAnimation animation;

        public void setAnimationListener(MapAnimationListener listener) {
            this.listener = listener;
        }

        public void startAnimation(MapAnimation animation) {
            this.animation = animation;
            postInvalidate();
        }

        void run() {
            // The field is cleared before apply, so an animation started from the listener
            // callback is kept for the next frame instead of being lost.
            MapAnimation current = animation;
            animation = null;
            if (current != null) {
                current.apply(camera);
                if (listener != null) {
                    listener.onAnimationCompleted();
                }
            }
        }
    }

    /**
     * Shared with animations through AnimationHolder.run, which applies each one to this instance.
     */
    private final Camera camera = new Camera();
    private final AnimationHolder animationHolder = new AnimationHolder();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Camera getCamera() {
        return camera;
    }

    public AnimationHolder getAnimationHolder() {
        return animationHolder;
    }

    /** Drops an animation that has not run yet. */
    public void stopAnimation() {
        animationHolder.animation = null;
    }

    public void requestRedraw() {
        postInvalidate();
    }

    /** Runs a pending animation; subclasses call it when they draw a frame. */
    protected void runAnimation() {
        animationHolder.run();
    }
}
