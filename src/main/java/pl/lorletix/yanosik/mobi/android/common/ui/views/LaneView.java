/*
 * Draws a lane tile: a filled rounded rectangle that can have its corners squared on one side,
 * tinted from a color state list and optionally overlaid with a drawable stretched over the whole
 * view. Attributes are read once in the constructor. onSizeChanged then sizes the background rect,
 * the square-corner fill rect and the drawable. setRoundBorder, setDrawable and setBackgroundColor
 * update that state and invalidate. onDraw picks the color from the view's own enabled flag on
 * every frame, and both suggested minimum sizes are 48dp.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.AttrResources;
import pl.lorletix.yanosik.mobi.android.resources.ResourceStyleables;

public class LaneView extends View {

    /**
     * Color source for the tile. The constructor falls back to plain gray and the ColorStateList
     * setter rejects null, so onDraw can use it without a check.
     */
    private ColorStateList backgroundColor;
    private Drawable drawable = null;
    private Paint paint;
    private RectF bounds;
    private RectF fillRect;
    /**
     * Corner radius in pixels. It defaults to 7dp when the style gives no radius, and it also sets
     * how far the fill rect is inset on the rounded side.
     */
    private int radius;
    /**
     * Which side keeps rounded corners. Only LEFT and RIGHT change the fill rect; any other value
     * squares all four corners.
     */
    private Side roundBorder;
    /**
     * Mirror of the enabled state kept by setEnabled. It starts false, so until setEnabled is
     * called onDraw uses the default color.
     */
    private boolean enabled;
    private int minSize;

    public LaneView(Context context) {
        this(context, null);
    }

    public LaneView(Context context, AttributeSet attrs) {
        this(context, attrs, AttrResources.laneViewStyle);
    }

    public LaneView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(attrs, ResourceStyleables.LaneView, defStyle, 0);
        drawable = a.getDrawable(ResourceStyleables.LaneView_android_src);
        // Example: at 3x density the 7dp fallback becomes 21 pixels.
        radius = a.getDimensionPixelSize(ResourceStyleables.LaneView_android_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.f, getResources().getDisplayMetrics()));
        // The stored int is turned into a Side by Side.fromCode, and 0 is passed when the
        // attribute is missing.
        roundBorder = Side.fromCode(a.getInt(ResourceStyleables.LaneView_roundBorder, 0));
        backgroundColor = a.getColorStateList(ResourceStyleables.LaneView_backgroundColor);
        // recycle must come after every read above; the TypedArray is not touched afterwards.
        a.recycle();


        if (backgroundColor == null) {
            backgroundColor = ColorStateList.valueOf(Color.GRAY);
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Initial paint color only; onDraw sets the color again on every frame.
        paint.setColor(backgroundColor.getDefaultColor());

        bounds = new RectF();
        fillRect = new RectF();

        // 48dp, e.g. 144 pixels at 3x density, returned as both suggested minimum width and
        // height.
        minSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.f, getResources().getDisplayMetrics());

        DebugLog.debug("LaneView - " + radius + " | " + minSize + " | " + (drawable != null ? drawable.getBounds() : null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // When enabled, the color for state_enabled is looked up, falling back to the default;
        // when disabled, the default color is used.
        if (enabled) {
            paint.setColor(backgroundColor.getColorForState(new int[]{android.R.attr.state_enabled}, backgroundColor.getDefaultColor()));
        } else {
            paint.setColor(backgroundColor.getDefaultColor());
        }

        // The rounded rect rounds all four corners, and the plain rect drawn next covers the
        // corners that should be square. For example, with RIGHT, width 100 and radius 20,
        // fillRect spans 0..80, so only the right corners stay round.
        canvas.drawRoundRect(bounds, radius, radius, paint);
        canvas.drawRect(fillRect, paint);

        // The drawable's bounds were set to the full view in onSizeChanged or setDrawable, so it
        // covers the whole tile.
        if (drawable != null && minSize != 0) {
            drawable.draw(canvas);
            DebugLog.debug("LaneView - onDraw: isActive: " + enabled + ", position: " + roundBorder + ", color: " + Integer.toHexString(paint.getColor()));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The fill rect depends on the new size and the current radius, so it is recomputed on
        // every size change.
        updateClipRect(w, h);
        bounds.set(0.f, 0.f, w, h);

        if (drawable != null) {
            // Drawable bounds track the view size. A drawable set before layout got zero-sized
            // bounds and is resized here.
            drawable.setBounds(0, 0, (int) bounds.right, (int) bounds.bottom);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        super.setEnabled(enabled);
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return minSize;
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return minSize;
    }

    public void setRoundBorder(Side border) {

        // Setting the same side does nothing, so no redraw is scheduled.
        if (this.roundBorder != border) {
            this.roundBorder = border;

            // getWidth and getHeight are zero before the first layout; onSizeChanged recomputes
            // the rect once the real size is known.
            updateClipRect(getWidth(), getHeight());
            invalidate();
        }
    }

    /**
     * Aktualizuje prostokąt kształtowy
     * @param w szerokość całego widoku
     * @param h wysokość całego widoku
     */
    private void updateClipRect(final int w, final int h) {
        if (roundBorder == Side.RIGHT) {
            fillRect.set(0.f, 0.f, w - radius, h);
        } else if (roundBorder == Side.LEFT) {
            fillRect.set(radius, 0.f, w, h);
        } else {
            fillRect.set(0.f, 0.f, w, h);
        }
    }

    public Side getRoundBorder() {
        return roundBorder;
    }

    public void setDrawableResource(int resId) {
        setDrawable(getResources().getDrawable(resId));
    }

    public void setDrawable(Drawable drawable) {
        if (this.drawable != drawable) {
            this.drawable = drawable;

            if (this.drawable != null) {
                // Uses the last known view size. Before layout, bounds is empty, so the drawable
                // stays zero-sized until onSizeChanged.
                this.drawable.setBounds(0, 0, (int) bounds.right, (int) bounds.bottom);
            }
            invalidate();
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Wraps a single color so both setters share one path.
        setBackgroundColor(ColorStateList.valueOf(color));
    }

    public void setBackgroundColor(ColorStateList color) {
        if (color == null) {
            // Null is rejected so backgroundColor never becomes null.
            throw new NullPointerException();
        }

        backgroundColor = color;
        invalidate();
    }
}
