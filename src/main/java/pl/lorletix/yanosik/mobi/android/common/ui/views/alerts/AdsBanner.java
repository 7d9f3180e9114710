/*
 * Draws an advertising bitmap scaled to the view's full width with its aspect ratio kept, and
 * reports the resulting height through getAdsHeight.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class AdsBanner extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private Rect sourceRect = new Rect();
    private Rect destRect = new Rect();
    private int adsHeight;

    public AdsBanner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdsBitmap(final Bitmap bitmap) {
        DebugLog.debug("AdsBanner - setAdsBanner: " + bitmap);
        this.bitmap = bitmap;
        updateSizes();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, sourceRect, destRect, paint);
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateSizes();
    }

    private void updateSizes() {
        if (bitmap != null) {
            // Example: a 720 px wide view and a 360 by 50 bitmap give ratio 2, adsHeight 100 and a
            // destination of 720 by 100. Before layout the width is 0, so the height stays 0 until
            // onSizeChanged recomputes it.
            final float ratio = (float) getWidth() / bitmap.getWidth();
            sourceRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

            this.adsHeight = (int) (ratio * bitmap.getHeight());
            destRect = new Rect(0, 0, getWidth(), adsHeight);
        }
        // Redraws even with no bitmap, in which case onDraw draws nothing of its own.
        postInvalidate();
    }

    public int getAdsHeight() {
        return adsHeight;
    }

}
