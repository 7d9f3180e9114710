/*
 * Draws a road number as a rounded sign: an outer rounded rectangle forms the border, an inset one
 * forms the fill, and the number is centred on top. setText picks one of two styles and
 * invalidates so onDraw repaints with the matching colours. The default style is a red sign with a
 * white border and white text; the other is a yellow sign with a black border and black text.
 * Corner radii and border width are converted from dp once, at construction.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Custom View reprezentujacy info o numerze drogi w formacie tablicy drogowej
 */
public class RoadNumberView extends View {

    private int redColor = Color.rgb(237, 34, 36);
    private int yellowColor = Color.rgb(250, 253, 74);

    /**
     * Index tekstu w formacie 'a,b'.
     * a - numer drogi
     * b - litera nawigacji
     */

    private String roadNumber = "S6";

    private Paint fillPaint;
    private Paint strokePaint;
    private RectF boundsRect;
    private boolean isDefaultStyle = true;
    /**
     * Given in dp here; initPaints overwrites them with pixel values, so after construction they
     * hold pixels.
     */
    private float innerRadius = 4f;
    private float outerRadius = 4.5f;
    private float borderWidth = 1f;

    private int textColor = Color.BLACK;

    public RoadNumberView(Context context) {
        super(context);
        initPaints();
    }

    public RoadNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(redColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTypeface(Typeface.DEFAULT_BOLD);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        boundsRect = new RectF();
        boundsRect.set(0, 0, 100, 46);

        Resources resources = MainApplication.getContext().getResources();

        innerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, innerRadius, resources.getDisplayMetrics());
        outerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, outerRadius, resources.getDisplayMetrics());
        borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidth, resources.getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The rectangle is reset to the full view size on each draw because the inset below
        // shrinks it in place.
        boundsRect.set(0, 0, getWidth(), getHeight());

        if (isDefaultStyle) {
            fillPaint.setColor(redColor);
            strokePaint.setColor(Color.WHITE);
            textColor = Color.WHITE;
        } else {
            fillPaint.setColor(yellowColor);
            strokePaint.setColor(Color.BLACK);
            textColor = Color.BLACK;
        }

        canvas.drawRoundRect(boundsRect, outerRadius, outerRadius, strokePaint);

        // Insetting by borderWidth on each side leaves a band of strokePaint visible as the
        // border.
        boundsRect.inset(borderWidth, borderWidth);

        canvas.drawRoundRect(boundsRect, innerRadius, innerRadius, fillPaint);

        // fillPaint is reused for the text, so its colour switches to textColor here and is set
        // back at the start of the next draw. Example: a 46 px tall view gets 39.1 px text.
        fillPaint.setTextSize(getHeight() * 0.85F);
        fillPaint.setColor(textColor);

        Rect rect = new Rect();
        fillPaint.getTextBounds(roadNumber, 0, roadNumber.length(), rect);

        float length = fillPaint.measureText(roadNumber);

        float xPos = (getWidth() / 2) - length / 2;
        // Half the glyph bounds height is added to the middle, so the text's ink is centred rather
        // than its baseline.
        float yPos = (getHeight() / 2) + ((rect.bottom - rect.top) / 2);

        canvas.drawText(roadNumber, xPos, yPos, fillPaint);
    }

    /**
     * @param roadNumber Numer drogi oraz litera indykująca stan drogi w nawigacji
     */
    public void setText(String roadNumber) {
        // Only the part before the first comma is kept: "7,L" becomes "7".
        String[] roadNum = roadNumber.split(",");
        roadNumber = roadNum[0];
        try {
            // Examples: "S8" and "A1" get the red style, and "7" also gets red. "120" gets yellow.
            // A non-numeric name such as "DK" fails parsing, is logged and gets yellow.
            if (roadNumber.charAt(0) == 'A' || roadNumber.charAt(0) == 'S') {
                isDefaultStyle = true;
            } else if (Integer.parseInt(roadNumber) >= 100) {
                isDefaultStyle = false;
            } else {
                isDefaultStyle = true;
            }
        } catch (NumberFormatException e) {
            isDefaultStyle = false;
            DebugLog.error(e);
        }
        this.roadNumber = roadNumber;
        invalidate();
    }
}
