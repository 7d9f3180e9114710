/*
 * Draws a speed-limit sign: a white disc with a red ring and the limit in black bold text centred
 * inside. The speed_limit_view layout is inflated into this LinearLayout. The TextView found there
 * serves only as a readiness check in setSpeedLimit, and onDraw paints the digits from text.
 * onSizeChanged records the size and text size that onDraw uses. setSpeedLimit chooses between
 * showing the number, showing "?", or hiding the view.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * View reprezentujący informację o limicie prędkości
 */
public class SpeedLimitView extends LinearLayout {

    private TextView speedLimitText;

    private PointF center;
    private Paint paint;

    private int speedLimit = 50;

    private int viewWidth;
    private int viewHeight;
    private float textSize;
    private Rect textBounds;
    private String text;
    private boolean otherDrawing;

    public SpeedLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textBounds = new Rect();
        text = "?";
        initPaint();
    }

    public SpeedLimitView(Context context) {
        super(context);
        textBounds = new Rect();
        text = "?";
        // A view built from code is not inflated from XML, so onFinishInflate is called here to
        // inflate the child layout.
        onFinishInflate();
        initPaint();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        try {
            LayoutInflater inflater = (LayoutInflater) MainApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(LayoutIds.speed_limit_view, this);

            // A LinearLayout skips onDraw unless this flag is cleared.
            setWillNotDraw(false);

            speedLimitText = (TextView) findViewById(ResourceIds.speedLimitTv);
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    private void initPaint() {
        center = new PointF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (paint != null) {

            center.x = getWidth() / 2f;
            center.y = getHeight() / 2f;

            float radius = Math.min(center.x, center.y);
            // The ring is a sixth of the radius wide. It is drawn on a circle shrunk by half its
            // width, so its outer edge meets the disc's edge. Example: a 120 x 100 view gives
            // radius 50 and an 8.33 px ring on radius 45.83.
            float strokeWidth = radius / 6f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(center.x, center.y, radius, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.RED);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawCircle(center.x, center.y, radius - (strokeWidth / 2f), paint);

            // Three-digit limits get 85 percent of the normal text size so they fit inside the
            // ring. The choice follows speedLimit even when text is "?".
            if (speedLimit >= 100) {
                paint.setTextSize(textSize * 0.85F);
            } else {
                paint.setTextSize(textSize);
            }
            paint.getTextBounds(text, 0, text.length(), textBounds);

            float yPos = (viewHeight / 2) + ((textBounds.bottom - textBounds.top) / 2);
            float length = paint.measureText(text);
            float xPos = (viewWidth / 2) - length / 2.0f;
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(1.0f);
            paint.setFakeBoldText(true);
            canvas.drawText(text, xPos, yPos, paint);

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.viewWidth = w;
        this.viewHeight = h;

        // Text size is 55 percent of the height, for example 55 px for a 100 px view.
        textSize = (float) h * 0.55f;
    }

    /**
     * Gdy ustawione, widok bez znanego limitu pokazuje "?" zamiast się ukrywać
     */
    public void setOtherDrawing(boolean status) {
        otherDrawing = status;
    }

    /**
     * @param speedLimit Aktualnie obowiązujący limit prędkości
     */
    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
        // Examples: 70 shows "70". 0 hides the view unless otherDrawing is set, in which case it
        // shows "?". -666 with otherDrawing set changes neither the text nor the visibility.
        if (speedLimitText != null && speedLimit > 0) {
            text = String.valueOf(speedLimit);
            setVisibility(View.VISIBLE);
        } else if (!otherDrawing) {
            setVisibility(View.GONE);
        } else if (speedLimitText != null && speedLimit != -666) {
            text = "?";
            setVisibility(View.VISIBLE);
        }
        invalidate();
    }

    public int getSpeedLimit() {
        return this.speedLimit;
    }

    public String getText() {
        return text;
    }

    public void setText(String textH) {
        // No redraw is requested, so the new text appears at the next draw.
        this.text = textH;
    }
}
