// Stand-in for the commercial barcode-scanner SDK (native code, not served). Its licence check stays:
// no registration key is accepted, so no code type is ever registered and nothing is decoded.
package com.lormebex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the scanning area over the camera preview, and the corners of the last code found.
 */
public final class MWOverlay extends View {
    private static MWOverlay overlay;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PointF[] points;
    private int imageWidth;
    private int imageHeight;

    private MWOverlay(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }

    public static void addOverlay(Activity activity, SurfaceView previewView) {
        removeOverlay();
        overlay = new MWOverlay(activity);
        ((ViewGroup) previewView.getParent()).addView(overlay, previewView.getLayoutParams());
    }

    public static void removeOverlay() {
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    public static void setPointsOfInterest(PointF[] points, int imageWidth, int imageHeight) {
        if (overlay != null) {
            overlay.points = points;
            overlay.imageWidth = imageWidth;
            overlay.imageHeight = imageHeight;
            overlay.postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect area = BarcodeScanner.getScanningRect(BarcodeScanner.MWBgetActiveCodes());
        if (area != null) {
            paint.setColor(0xFFFF0000);
            canvas.drawRect(getWidth() * area.left / 100f, getHeight() * area.top / 100f,
                    getWidth() * area.right / 100f, getHeight() * area.bottom / 100f, paint);
        }
        if (points != null && imageWidth > 0 && imageHeight > 0) {
            paint.setColor(0xFF00FF00);
            for (int i = 0; i < points.length; i++) {
                PointF a = points[i];
                PointF b = points[(i + 1) % points.length];
                canvas.drawLine(a.x * getWidth() / imageWidth, a.y * getHeight() / imageHeight,
                        b.x * getWidth() / imageWidth, b.y * getHeight() / imageHeight, paint);
            }
        }
    }
}
