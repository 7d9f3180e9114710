/*
 * Draws a phone icon at the left and an OBD adapter icon at the right, joined underneath by a
 * horizontal bar with a dot below each icon's center, a moving progress segment and a
 * BarCrossDrawer overlay. setState drives the view: CONNECTING starts the inflated animator, any
 * other state cancels it, and updateColors picks the colors. The segment's position comes from
 * progressFraction, read at every draw. The animator's listeners and the cross drawer are built
 * with this view, alongside package-visible geometry and color fields.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.animation.AnimatorInflater;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.data.obd.ConnectionState;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.DimensionUtils;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.IdResources;

public class ObdConnectionAnimatedBar extends View {

    ValueAnimator animator;
    BarDirection listener;

    private int phoneWidth, obdWidth, obdHeight;
    int phoneHeight;
    private Bitmap phoneBitmap, obdBitmap;
    private ConnectionState state;
    private ShapeDrawable leftDot, rightDot, track, progress;
    private BarCrossDrawer pulse;

    int padding;
    int barLeft, barRight;

    float progressFraction = 1.f;

    int leftDotColor = Color.BLACK, rightDotColor = Color.BLACK, trackColor = Color.BLACK;
    private int progressColor = Color.RED;

    public ObdConnectionAnimatedBar(Context context) {
        super(context);
        initResources(context);
    }

    public ObdConnectionAnimatedBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources(context);
    }

    public ObdConnectionAnimatedBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ObdConnectionAnimatedBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initResources(context);
    }

    private void initResources(Context context) {
        padding = (int) DimensionUtils.dpToPx(10.f, context);
        phoneBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes.ic_obd_phone);
        // Multiplying by 1.f keeps the decoded width. The height is recomputed from the
        // width/height ratio and rounded, so the rescale keeps the size up to rounding.
        phoneWidth = (int) (phoneBitmap.getWidth() * 1.f);
        float ratio = phoneBitmap.getWidth() / (phoneBitmap.getHeight() * 1.f);
        phoneHeight = Math.round(phoneWidth / ratio);
        phoneBitmap = Bitmap.createScaledBitmap(phoneBitmap, phoneWidth, phoneHeight, false);

        obdBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes.ic_obd);
        obdWidth = (int) (obdBitmap.getWidth() * 1.f);
        ratio = obdBitmap.getWidth() / (obdBitmap.getHeight() * 1.f);
        obdHeight = Math.round(obdWidth / ratio);
        obdBitmap = Bitmap.createScaledBitmap(obdBitmap, obdWidth, obdHeight, false);

        leftDot = new ShapeDrawable(new OvalShape());
        rightDot = new ShapeDrawable(new OvalShape());
        track = new ShapeDrawable(new RectShape());
        progress = new ShapeDrawable(new RectShape());
        pulse = new BarCrossDrawer(this);

        animator = (ValueAnimator) AnimatorInflater.loadAnimator(context, IdResources.animated_bar);
        animator.addUpdateListener(new BarAnimatorUpdateListener(this));
        animator.addListener(new BarAnimatorListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        // Room for the phone icon plus two and a half paddings below it for the bar and dots; e.g.
        // a 30 px padding adds 75 px.
        int height = phoneHeight + padding / 2 + (padding * 2);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(phoneBitmap, 0.f, 0.f, null);
        // The OBD icon sits at the right edge with its bottom aligned to the phone icon's bottom.
        canvas.drawBitmap(obdBitmap, getMeasuredWidth() - obdWidth, phoneHeight - obdHeight, null);

        // The bar runs between the horizontal centers of the two icons, from a quarter to three
        // quarters of a padding below the phone icon.
        barLeft = phoneWidth / 2;
        int barTop = (int) ((phoneHeight) + padding * 0.25f);
        barRight = getMeasuredWidth() - (obdWidth / 2);
        int barBottom = (int) ((phoneHeight) + padding * 0.75f);

        track.setBounds(barLeft, barTop, barRight, barBottom);
        track.getPaint().setColor(trackColor);
        track.draw(canvas);

        // The segment is a quarter of the bar long and centered at (barLeft + barRight) ×
        // progressFraction. Example: bar 50..450 with fraction 0.5 gives left 200 and right 300.
        // At the default fraction 1.0 the left is 450, and clamping to the bar leaves zero width.
        float progressSize = (barRight - barLeft) * 0.25f;
        int progressLeft = (int) ((barLeft + barRight - progressSize * 0) * progressFraction - (progressSize / 2));
        progress.setBounds(
                Math.max(progressLeft, barLeft),
                barTop,
                Math.min((int) (progressSize + progressLeft), barRight),
                barBottom);
        progress.getPaint().setColor(progressColor);
        progress.draw(canvas);

        // Each dot is a circle one padding wide, centered under an icon and spanning one padding
        // below the phone icon, so the bar passes through its middle.
        leftDot.setBounds(phoneWidth / 2 - padding / 2, phoneHeight, phoneWidth / 2 + padding / 2, phoneHeight + padding);
        leftDot.getPaint().setColor(leftDotColor);
        leftDot.draw(canvas);
        rightDot.setBounds(getMeasuredWidth() - obdWidth / 2 - padding / 2, phoneHeight, getMeasuredWidth() - obdWidth / 2 + padding / 2, phoneHeight + padding);
        rightDot.getPaint().setColor(rightDotColor);
        rightDot.draw(canvas);

        // Drawn last so the cross overlay sits above the bar and dots.
        pulse.draw(canvas);
    }

    public void setState(ConnectionState state) {
        // Repeated states are ignored, so the animator is not restarted.
        if (this.state != state) {
            this.state = state;

            if (this.state == ConnectionState.CONNECTING) {
                animator.start();
            } else {
                animator.cancel();
            }

            updateColors();
            invalidate();
        }
    }

    final void updateColors() {
        // CONNECTED and FAIL each apply one shared color to the bar, dots and segment and toggle
        // the cross. CONNECTING recolors only the segment and keeps the other colors from the
        // previous state, which are black at first. Any other state leaves all colors unchanged.
        if (state == ConnectionState.CONNECTED) {
            leftDotColor = Color.parseColor("#ee006e00");
            rightDotColor = Color.parseColor("#ee006e00");
            trackColor = Color.parseColor("#ee006e00");
            progressColor = Color.parseColor("#ee006e00");
            pulse.setCrossed(false);
        } else if (state == ConnectionState.FAIL) {
            leftDotColor = Color.parseColor("#ea1719");
            rightDotColor = Color.parseColor("#ea1719");
            trackColor = Color.parseColor("#ea1719");
            progressColor = Color.parseColor("#ea1719");
            pulse.setCrossed(true);
        } else if (state == ConnectionState.CONNECTING) {
            progressColor = Color.parseColor("#ee006e00");
            pulse.setCrossed(false);
        }
    }
}
