/*
 * Draws a direction arrow, or a dot when the target is close, inside the largest square that fits
 * the view. onSizeChanged computes that square and builds the black head triangle and the coloured
 * body triangle from its width. onDraw rotates the canvas by the current azimuth and paints the
 * black layer first, so the fill on top leaves a dark rim. setDirection and setDistance update
 * state and turn drawing back on, while setColor and setAlpha change only the fill paint. All
 * geometry stays empty until the first size change.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class BackgroundArrow extends View {
    private int rotation = 0;
    /**
     * Starting at 1000 keeps arrow mode until a distance of 50 or less arrives.
     */
    private int distance = 1000;
    private boolean drawEnabled = true;

    private float tailLength;
    private float headBase;
    private float circleRadius;

    private Paint fillPaint = new Paint();
    private Paint strokePaint = new Paint();

    private RectF bounds = new RectF();
    private Path bodyPath = new Path();
    private Path headPath = new Path();

    public BackgroundArrow(Context context) {
        super(context);
        initPaints();
    }

    public BackgroundArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BackgroundArrow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (drawEnabled) {
            // At 50 or below, two circles replace the arrow: a black one at 1.5 times the radius,
            // then the fill circle on top. With a radius of 20 this leaves a 10 pixel black ring.
            if (distance > 50) {
                canvas.rotate(rotation, bounds.centerX(), bounds.centerY());
                // strokePaint keeps Paint's default FILL style, so the head is a filled black
                // triangle; its stroke width only thickens the drawLine shaft.
                canvas.drawPath(headPath, strokePaint);
                canvas.drawPath(bodyPath, fillPaint);
                // The black shaft runs from the head base to 5 px above the bottom. The thinner
                // fill shaft then runs from the body base to 10 px above the bottom, so black
                // shows around it.
                canvas.drawLine(bounds.centerX(), headBase, bounds.centerX(), bounds.height() - 5f, strokePaint);
                canvas.drawLine(bounds.centerX(), tailLength, bounds.centerX(), bounds.height() - 10f, fillPaint);
            } else {
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), 1.5f * circleRadius, strokePaint);
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), circleRadius, fillPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        DebugLog.debug("size float: " + w + "_" + h + "_" + oldw + "_" + oldh);
        // Centres a square on the shorter side. Wide example: w=200, h=100 gives diff 50 and
        // bounds (50,0,150,100). Tall example: w=100, h=300 gives diff 100 and bounds
        // (0,100,100,200).
        if (h <= w) {
            int diff = (int) ((w / 2.0) - (h / 2.0));
            bounds = new RectF(diff, 0f, diff + h, h);
        } else {
            int diff = (int) ((h / 2.0) - (w / 2.0));
            bounds = new RectF(0f, diff, w, diff + w);
        }

        // initialize head path
        float baseSize = bounds.width() / 3f;

        // For a 100 px square, baseSize is 33.3 and headBase is 50, so the head spans centre ±33.3
        // between y 4 and y 50.
        headBase = bounds.width() / 2f;

        headPath = new Path();
        headPath.setFillType(Path.FillType.EVEN_ODD);
        headPath.moveTo(bounds.centerX(), 4);
        headPath.lineTo(bounds.centerX() + baseSize, headBase);
        headPath.lineTo(bounds.centerX() - baseSize, headBase);
        headPath.lineTo(bounds.centerX(), 4);

        strokePaint.setColor(Color.BLACK);
        // For a 100 px square the black line is about 28.6 px wide against 13.3 px for the fill
        // line set below, so the black shaft is roughly twice as wide.
        strokePaint.setStrokeWidth(bounds.width() / 3.5f);

        //initialize body path
        float bodyBase = bounds.width() / 4.5f;

        // The body tip sits at y 9, 5 px below the head tip. Its base, at width/2.2 (about 45.5),
        // is narrower (±22.2) and higher than the head's, which leaves a black border around the
        // fill.
        tailLength = bounds.width() / 2.2f;

        bodyPath = new Path();
        bodyPath.setFillType(Path.FillType.EVEN_ODD);
        bodyPath.moveTo(bounds.centerX(), 9);
        bodyPath.lineTo(bounds.centerX() + bodyBase, tailLength);
        bodyPath.lineTo(bounds.centerX() - bodyBase, tailLength);
        bodyPath.lineTo(bounds.centerX(), 9);

        // Pulls the fill shaft start 1 px above the body base, so the line overlaps the triangle
        // instead of meeting it edge to edge.
        tailLength -= 1f;
        circleRadius = bounds.width() / 5f;

        fillPaint.setStrokeWidth(bounds.width() / 7.5f);
    }

    public void setColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setDirection(int azim) {
        rotation = azim;
        drawEnabled = true;
        invalidate();
    }

    public void setDistance(int dist) {
        distance = dist;
        drawEnabled = true;
        invalidate();
    }

    /**
     * Hides the arrow until the next direction or distance.
     */
    public void reset() {
        drawEnabled = false;
        invalidate();
    }

    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        invalidate();
    }
}
