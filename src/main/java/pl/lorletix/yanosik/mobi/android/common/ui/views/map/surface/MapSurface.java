/*
 * View that draws a BlockLayer scene onto the canvas each frame, limited to a viewport rectangle.
 * setScene stores the scene and requests a redraw. onDraw first lets MapView apply any pending
 * camera animation, then moves to the viewport offset, clips to the viewport size and asks the
 * scene to draw. A viewport with no size set means the whole view is used.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.map.surface;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.block.BlockLayer;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.view.MapView;

/**
 * Stand-in for the renderer's drawing surface (no renderer exists): draws the map scene plainly on
 * a Canvas inside its viewport.
 */
public class MapSurface extends MapView {

    /** The part of the view the map is drawn in. */
    public static class Viewport {
        /**
         * All values are zero until set; a width or height of 0 means the view's own size is used.
         */
        private int left, top, width, height;

        public void setOffset(int left, int top) {
            this.left = left;
            this.top = top;
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private final Viewport viewport = new Viewport();
    private BlockLayer scene;

    public MapSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Viewport getViewport() {
        return viewport;
    }

    public void setScene(BlockLayer scene) {
        this.scene = scene;
        redraw();
    }

    public void redraw() {
        // postInvalidate can be called from any thread; the frame itself is drawn later on the UI
        // thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        runAnimation();
        // A viewport larger than the view is cut down to it: a width of 500 in a 400-pixel view
        // gives 400.
        int width = viewport.width > 0 ? Math.min(viewport.width, getWidth()) : getWidth();
        int height = viewport.height > 0 ? Math.min(viewport.height, getHeight()) : getHeight();
        // save and restore keep the translation and clip from affecting other drawing on this
        // canvas.
        canvas.save();
        canvas.translate(viewport.left, viewport.top);
        canvas.clipRect(0, 0, width, height);
        if (scene != null) {
            scene.draw(canvas, width, height);
        }
        canvas.restore();
    }
}
