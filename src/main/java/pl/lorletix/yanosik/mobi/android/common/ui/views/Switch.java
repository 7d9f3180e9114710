/*
 * A toggle widget that draws a track with a sliding thumb to the right of the button's own text,
 * with an on or off label drawn on the thumb. The constructor reads the drawables, labels and
 * paddings from a style. onMeasure builds the label layouts and derives the switch sizes, onLayout
 * places the track rectangle against the right padding, and onDraw paints the track, thumb and
 * label from those values. Touches on the thumb move through the IDLE, DOWN and DRAGGING states in
 * onTouchEvent and shift thumbPosition. finishDrag then picks the checked state from the fling
 * velocity or the thumb position, and setChecked snaps the thumb to either end. Several methods
 * share thumbPadding as a scratch rectangle for drawable paddings.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

import pl.lorletix.yanosik.mobi.android.resources.AttrResources;
import pl.lorletix.yanosik.mobi.android.resources.ResourceStyleables;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class Switch extends CompoundButton {
    /**
     * Paints the on and off labels; its size, typeface and skew come from the text appearance, and
     * its color is taken from the drawable state at draw time.
     */
    private TextPaint textPaint;

    private Drawable thumbDrawable;
    private Drawable trackDrawable;

    private VelocityTracker velocityTracker;

    private CharSequence textOff;
    private CharSequence textOn;

    /**
     * Cached label layouts; setTextOn and setTextOff null them so that the next onMeasure rebuilds
     * them.
     */
    private Layout onLayout;
    private Layout offLayout;

    /**
     * Horizontal gap added on each side of the label inside the thumb.
     */
    private int thumbTextPadding;
    private int touchSlop;
    private int minFlingVelocity;
    private int switchPadding;
    private int switchMinWidth;

    private ColorStateList textColors;

    /**
     * Scratch rectangle that receives the track or thumb drawable padding; its contents are only
     * meaningful right after a getPadding call, because several methods overwrite it.
     */
    private Rect thumbPadding = new Rect();

    /**
     * Results of the last onMeasure: measuredThumbWidth is the whole switch width, which onLayout
     * uses as the track width.
     */
    private int measuredTrackHeight;
    private int measuredThumbWidth;
    /**
     * Track rectangle in view coordinates, set by onLayout and read by onDraw and isThumbHit.
     */
    private int trackLeft;
    private int trackRight;
    private int trackTop;
    private int trackBottom;
    /**
     * Inner width of the thumb: the widest label plus thumbTextPadding on both sides.
     */
    private int switchWidth;

    /**
     * Reference point of the touch; during a drag it is moved to each new x, so every move applies
     * only the change since the previous event.
     */
    private float touchDownY;
    private float touchDownX;
    /**
     * Thumb offset from the track's inner left edge, from 0 (off) to getThumbScrollRange() (on).
     */
    private float thumbPosition;

    private TouchState dragState = TouchState.IDLE;

    /**
     * Merged into the drawable state while checked, so state-list drawables show their checked
     * variant.
     */
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private AllCapsMethod textTransformation;
    private Resources resources;

    public Switch(Context context) {
        this(context, null);
    }

    public Switch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Switch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        int switchStyle = defStyle == 0 && !isInEditMode() ? AttrResources._switchStyle : defStyle;

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        resources = getResources();
        textPaint.density = resources.getDisplayMetrics().density;

        // The attributes are read from the fixed Widget_Switch style resource, so values set on
        // the element in XML are not consulted here.
        TypedArray a = context.obtainStyledAttributes(StyleResources.Widget_Switch, ResourceStyleables.YanosikSwitch);
        thumbDrawable = a.getDrawable(ResourceStyleables.YanosikSwitch_thumb);
        trackDrawable = a.getDrawable(ResourceStyleables.YanosikSwitch__track);
        textOn = a.getText(ResourceStyleables.YanosikSwitch_textOn);
        textOff = a.getText(ResourceStyleables.YanosikSwitch_textOff);
        thumbTextPadding = a.getDimensionPixelSize(ResourceStyleables.YanosikSwitch__thumbTextPadding, 0);
        switchPadding = a.getDimensionPixelSize(ResourceStyleables.YanosikSwitch__switchPadding, 0);
        switchMinWidth = a.getDimensionPixelSize(ResourceStyleables.YanosikSwitch__switchMinWidth, 0);

        int appearance = a.getResourceId(ResourceStyleables.YanosikSwitch__switchTextAppearance, 0);
        if (appearance != 0) {
            applyTextAppearance(context, appearance);
        }
        a.recycle();

        // In the layout editor preview, placeholder labels and a platform drawable replace the
        // styled values.
        if (isInEditMode()) {
            textOn = "on";
            textOff = "off";
            trackDrawable = getResources().getDrawable(android.R.drawable.btn_default);
            thumbDrawable = getResources().getDrawable(android.R.drawable.btn_default);
        }

        ViewConfiguration config = ViewConfiguration.get(context);
        // touchSlop serves both as the distance that turns a press into a drag and as the margin
        // that enlarges the thumb's hit area.
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();

        setOnClickListener(new SwitchClickListener(this));

        // Pushes the initial state to the drawables; setChecked sets thumbPosition, which onLayout
        // recomputes once measurements exist.
        refreshDrawableState();
        setChecked(isChecked());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onTouchEvent feeds every event to this tracker, so the tracker has to exist by the time
        // touches arrive.
        velocityTracker = VelocityTracker.obtain();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
    }

    private void applyTextAppearance(Context context, int resid) {
        TypedArray appearance = context.obtainStyledAttributes(resid, ResourceStyleables.TextAppearance_Switch);

        // When the appearance has no color, the button's own text colors are used for the labels.
        ColorStateList colors = appearance.getColorStateList(ResourceStyleables.TextAppearance_Switch_android_textColor);
        if (colors != null) {
            textColors = colors;
        } else {
            textColors = getTextColors();
        }

        int textSize = appearance.getDimensionPixelSize(ResourceStyleables.TextAppearance_Switch_android_textSize, 0);
        // A size of 0 means the attribute is absent; a new size changes the label widths, hence
        // the relayout.
        if ((textSize != 0) && (textSize != textPaint.getTextSize())) {
            textPaint.setTextSize(textSize);
            requestLayout();
        }

        // -1 marks an absent attribute; applyTypefaceStyle then leaves the typeface null.
        int typefaceIndex = appearance.getInt(ResourceStyleables.TextAppearance_Switch_android_typeface, -1);
        int styleIndex = appearance.getInt(ResourceStyleables.TextAppearance_Switch_android_textStyle, -1);
        applyTypefaceStyle(typefaceIndex, styleIndex);

        boolean allCaps = appearance.getBoolean(ResourceStyleables.TextAppearance_Switch__textAllCaps, false);
        // When set, createLayout passes each label through textTransformation before building its
        // layout.
        if (allCaps) {
            textTransformation = new AllCapsTransformation(this, context);
            textTransformation.setAllCaps(true);
        } else {
            textTransformation = null;
        }

        appearance.recycle();
    }

    /**
     * Maps the typeface index 0 to sans serif, 1 to serif and 3 to monospace; any other value,
     * including -1 and 2, leaves tf null, so only the style applies.
     */
    private void applyTypefaceStyle(int typefaceIndex, int styleIndex) {
        Typeface tf = null;
        switch (typefaceIndex) {
            case 1:
                tf = Typeface.SERIF;
                break;
            case 3:
                tf = Typeface.MONOSPACE;
                break;
            case 0:
                tf = Typeface.SANS_SERIF;
                break;
        }
        applyTypeface(tf, styleIndex);
    }

    private void applyTypeface(Typeface tf, int style) {
        // Bits of the requested style that the resolved typeface lacks are faked: for example,
        // style BOLD_ITALIC (3) on a typeface whose style is BOLD (1) gives need = 3 & ~1 = 2, so
        // the paint gets a -0.25 skew and no fake bold.
        if (style > 0) {
            if (tf == null) {
                tf = Typeface.defaultFromStyle(style);
            } else {
                tf = Typeface.create(tf, style);
            }

            setSwitchTypeface(tf);
            // now compute what (if any) algorithmic styling is needed
            int typefaceStyle = tf != null ? tf.getStyle() : 0;
            int need = style & ~typefaceStyle;
            textPaint.setFakeBoldText((need & Typeface.BOLD) != 0);
            textPaint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0);
        } else {
            textPaint.setFakeBoldText(false);
            textPaint.setTextSkewX(0);
            setSwitchTypeface(tf);
        }
    }

    private void setSwitchTypeface(Typeface tf) {
        // The identity check skips the relayout and redraw when the same typeface object is set
        // again.
        if (textPaint.getTypeface() != tf) {
            textPaint.setTypeface(tf);
            requestLayout();
            invalidate();
        }
    }

    /**
     * The setters below call requestLayout because each value enters the sizes computed in
     * onMeasure.
     */
    public void setThumbTextPadding(int pixels) {
        thumbTextPadding = pixels;
        requestLayout();
    }

    public int getThumbTextPadding() {
        return thumbTextPadding;
    }

    public void setSwitchPadding(int pixels) {
        switchPadding = pixels;
        requestLayout();
    }

    public int getSwitchPadding() {
        return switchPadding;
    }

    public void setSwitchMinWidth(int pixels) {
        switchMinWidth = pixels;
        requestLayout();
    }

    public int getSwitchMinWidth() {
        return switchMinWidth;
    }

    public void setTrackDrawable(Drawable track) {
        trackDrawable = track;
        requestLayout();
    }

    public void setTrackResource(int resId) {
        setTrackDrawable(resources.getDrawable(resId));
    }

    public Drawable getTrackDrawable() {
        return trackDrawable;
    }

    public void setThumbDrawable(Drawable thumb) {
        thumbDrawable = thumb;
        requestLayout();
    }

    public void setThumbResource(int resId) {
        setThumbDrawable(resources.getDrawable(resId));
    }

    public Drawable getThumbDrawable() {
        return thumbDrawable;
    }

    public void setTextOn(CharSequence textOn) {
        this.textOn = textOn;
        // Clearing the cached layout forces createLayout to run again in the next onMeasure.
        onLayout = null;
        requestLayout();
    }

    public CharSequence getTextOn() {
        return textOn;
    }

    public void setTextOff(CharSequence textOff) {
        this.textOff = textOff;
        offLayout = null;
        requestLayout();
    }

    public CharSequence getTextOff() {
        return textOff;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        if (onLayout == null) {
            onLayout = createLayout(textOn);
        }
        if (offLayout == null) {
            offLayout = createLayout(textOff);
        }

        // Fills thumbPadding with the track padding; trackDrawable must not be null here.
        trackDrawable.getPadding(thumbPadding);

        final int switchWidth = Math.max(onLayout.getWidth(), offLayout.getWidth());
        int thumbWidth = Math.max(switchMinWidth, 2 * switchWidth + 4 * thumbTextPadding + thumbPadding.left
                + thumbPadding.right);
        final int trackHeight = trackDrawable.getIntrinsicHeight();

        this.switchWidth = switchWidth + 2 * thumbTextPadding;

        // Under EXACTLY the given width is kept; AT_MOST caps it at the computed width, and
        // UNSPECIFIED takes the computed width.
        switch (widthSpecMode) {
            case MeasureSpec.AT_MOST:
                widthSpecSize = Math.min(widthSpecSize, thumbWidth);
                break;
            case MeasureSpec.UNSPECIFIED:
                widthSpecSize = thumbWidth;
                break;
        }
        // Height is capped by the track height only under AT_MOST.
        switch (heightSpecMode) {
            case MeasureSpec.AT_MOST:
                heightSpecSize = Math.min(heightSpecSize, trackHeight);
                break;
        }

        // These fields must be set before super.onMeasure, because getCompoundPaddingRight reads
        // measuredThumbWidth while TextView measures.
        measuredThumbWidth = thumbWidth;
        measuredTrackHeight = trackHeight;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredHeight = getMeasuredHeight();
        // When the text measures shorter than the track, the height is raised to the track height
        // and the width is widthSpecSize; otherwise the computed width is paired with the measured
        // height.
        if (measuredHeight < measuredTrackHeight) {
            setMeasuredDimension(widthSpecSize, trackHeight);
        } else {
            setMeasuredDimension(thumbWidth, measuredHeight);
        }
    }

    private Layout createLayout(CharSequence text) {
        // The transformation runs first, and a null label becomes an empty string; the layout
        // width is the label's desired width rounded up, so each label stays on one line.
        text = toNonNullString(textTransformation != null ? textTransformation.getTransformation(text, this) : text);
        return new StaticLayout(text, textPaint, (int) Math.ceil(Layout.getDesiredWidth(text, textPaint)),
                Layout.Alignment.ALIGN_NORMAL, 1.f, 0.0f, true);
    }

    private static String toNonNullString(CharSequence text) {
        return text == null ? "" : text.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        velocityTracker.addMovement(ev);
        final int action = ev.getActionMasked();
        boolean handled = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                float x = ev.getX();
                float y = ev.getY();
                // A drag can only start from a press on the thumb of an enabled switch, but the
                // DOWN is reported as handled either way so that later events arrive.
                if (isEnabled() && isThumbHit(x, y)) {
                    dragState = TouchState.DOWN;
                    touchDownX = x;
                    touchDownY = y;
                }
                handled = true;
                break;
            }
            case MotionEvent.ACTION_MOVE:
                switch (dragState) {
                    case DOWN: {
                        float x = ev.getX();
                        float y = ev.getY();
                        // Once movement passes the slop on either axis, the press becomes a drag,
                        // the parent is stopped from stealing the gesture, and the reference point
                        // restarts at the current position.
                        if (Math.abs(x - touchDownX) > touchSlop || Math.abs(y - touchDownY) > touchSlop) {
                            dragState = TouchState.DRAGGING;

                            getParent().requestDisallowInterceptTouchEvent(true);
                            touchDownX = x;
                            touchDownY = y;
                            // Returning without calling super keeps the button from treating drag
                            // moves as part of a click.
                            return true;
                        }
                        break;
                    }
                    case DRAGGING: {
                        float x = ev.getX();
                        // The position moves by the finger's x change and is clamped to [0,
                        // range]; for example, thumbPosition 10, a 20 px move and a range of 56
                        // give 30.
                        float newPos = Math.max(0, Math.min(x - touchDownX + thumbPosition, getThumbScrollRange()));
                        if (newPos != thumbPosition) {
                            thumbPosition = newPos;
                            touchDownX = x;
                            invalidate();
                        }
                        return true;
                    }
                }
                handled = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // A drag ends in finishDrag; otherwise the state resets and super handles the
                // event, which lets a tap act as a click.
                if (dragState == TouchState.DRAGGING) {
                    finishDrag(ev);
                    return true;
                } else {
                    dragState = TouchState.IDLE;
                    velocityTracker.clear();
                }
                handled = true;
                break;
            }
        }
        return super.onTouchEvent(ev) || handled;
    }

    private void finishDrag(MotionEvent ev) {
        dragState = TouchState.IDLE;

        // A change is committed only on ACTION_UP while enabled; a cancelled drag keeps the
        // current checked state.
        boolean commitChange = ev.getAction() == MotionEvent.ACTION_UP && isEnabled();

        // Sending CANCEL to super clears the pressed state, so the end of a drag does not also
        // count as a click.
        cancelTouchEvent(ev);

        float xVelocity = 0;
        if (commitChange) {
            // The velocity is in pixels per second; a fling faster than the minimum decides by
            // direction (rightward means on), and slower releases decide by which half the thumb
            // is in.
            velocityTracker.computeCurrentVelocity(1000);
            xVelocity = velocityTracker.getXVelocity();
            if (Math.abs(xVelocity) > minFlingVelocity) {
                commitChange = xVelocity > 0;
            } else {
                commitChange = getTargetCheckedState();
            }
        } else {
            commitChange = isChecked();
        }

        animateChecked(commitChange);
    }

    void animateChecked(boolean newChecked) {
        // Sets the state directly; no animation runs.
        setChecked(newChecked);
    }

    private boolean getTargetCheckedState() {
        // With a range of 56, a thumbPosition of 28 or more counts as on.
        return thumbPosition >= getThumbScrollRange() / 2;
    }

    private void cancelTouchEvent(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * The range is the switch width minus the thumb inner width and the track's horizontal
     * padding; it is 0 without a track drawable. This overwrites thumbPadding.
     */
    private float getThumbScrollRange() {
        if (trackDrawable == null) {
            return 0;
        }

        trackDrawable.getPadding(thumbPadding);

        int scrollRange = measuredThumbWidth - switchWidth - thumbPadding.left - thumbPadding.right;

        return scrollRange;
    }

    private boolean isThumbHit(float x, float y) {
        // The hit box is the thumb's current rectangle, built with the thumb drawable padding and
        // widened by touchSlop on every side.
        thumbDrawable.getPadding(thumbPadding);

        final int top = trackTop - touchSlop;
        final int left = trackLeft + (int) (thumbPosition + 0.5f) - touchSlop;
        final int right = (left + switchWidth) + thumbPadding.left + thumbPadding.right + touchSlop;
        final int bottom = trackBottom + touchSlop;

        return x > left && x < right && y > top && y < bottom;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Moves the thumb to the end that matches the new state, dropping any drag offset.
        setThumbPosition(isChecked());
        invalidate();
    }

    private void setThumbPosition(boolean newCheckedState) {
        thumbPosition = newCheckedState ? getThumbScrollRange() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The thumb is repositioned here because the scroll range depends on values from
        // onMeasure.
        setThumbPosition(isChecked());
        final int switchRight = getWidth() - getPaddingRight();
        final int switchLeft = switchRight - measuredThumbWidth;

        final int switchTop;
        final int switchBottom;
        switch (getGravity() & Gravity.VERTICAL_GRAVITY_MASK) {
            default:
            case Gravity.TOP:
                switchTop = getPaddingTop();
                switchBottom = switchTop + measuredTrackHeight;
                break;

            case Gravity.CENTER_VERTICAL:
                // The track is centered between the paddings; for example, paddings 0, height 100
                // and track height 40 give top = 50 - 20 = 30.
                switchTop = ((getPaddingTop() + getHeight() - getPaddingBottom()) / 2) - measuredTrackHeight / 2;
                switchBottom = switchTop + measuredTrackHeight;
                break;

            case Gravity.BOTTOM:
                switchBottom = getHeight() - getPaddingBottom();
                switchTop = switchBottom - measuredTrackHeight;
                break;
        }

        trackLeft = switchLeft;
        trackRight = switchRight;
        trackTop = switchTop;
        trackBottom = switchBottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final Rect padding = thumbPadding;
        final int switchLeft = trackLeft;
        final int switchTop = trackTop;
        final int switchRight = trackRight;
        final int switchBottom = trackBottom;

        // The track is drawn unclipped, then the clip limits the thumb and label to the track's
        // inner area.
        trackDrawable.setBounds(switchLeft, switchTop, switchRight, switchBottom);
        trackDrawable.draw(canvas);

        canvas.save();

        trackDrawable.getPadding(padding);

        int switchInnerLeft = switchLeft + padding.left;
        int switchInnerTop = switchTop + padding.top;
        int switchInnerRight = switchRight - padding.right;
        int switchInnerBottom = switchBottom - padding.bottom;

        canvas.clipRect(switchInnerLeft, switchInnerTop, switchInnerRight, switchInnerBottom);

        thumbDrawable.getPadding(padding);
        // Rounds the fractional drag position to the nearest pixel, matching isThumbHit.
        int thumbPos = (int) (thumbPosition + 0.5f);

        int newThumbInnerRight = switchInnerLeft + thumbPos + switchWidth;
        // The thumb's own padding lies outside the label area, so the thumb extends past its inner
        // span on both sides.
        int thumbLeft = switchInnerLeft - padding.left + thumbPos;
        int thumbRight = newThumbInnerRight + padding.right;
        int thumbTop = switchTop;
        int thumbBottom = switchBottom;

        thumbDrawable.setBounds(thumbLeft, thumbTop, thumbRight, thumbBottom);

        thumbDrawable.draw(canvas);

        if (textColors != null) {
            textPaint.setColor(textColors.getColorForState(getDrawableState(), textColors.getDefaultColor()));
        }
        textPaint.drawableState = getDrawableState();

        // The label follows the thumb's half rather than the checked state, so it flips mid-drag;
        // it is centered on the thumb and within the inner track height.
        Layout switchText = getTargetCheckedState() ? onLayout : offLayout;
        canvas.translate((thumbLeft + thumbRight) / 2 - switchText.getWidth() / 2, (switchInnerTop + switchInnerBottom
                - switchText.getHeight()) / 2);
        switchText.draw(canvas);

        // Undoes both the clip and the translation.
        canvas.restore();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so the checked state can be merged without resizing the
        // array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE);
        }
        return drawableState;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        int[] myDrawableState = getDrawableState();

        if (thumbDrawable != null) {
            // Both drawables get the view's state, so state-list drawables follow the pressed,
            // checked and enabled states.
            thumbDrawable.setState(myDrawableState);
        }

        if (trackDrawable != null) {
            trackDrawable.setState(myDrawableState);
        }

        invalidate();
    }

    @Override
    public int getCompoundPaddingRight() {
        // Reserves the switch width to the right of the text, plus switchPadding as a gap only
        // when there is text to separate.
        int padding = super.getCompoundPaddingRight() + measuredThumbWidth;
        if (!TextUtils.isEmpty(getText())) {
            padding += switchPadding;
        }
        return padding;
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Lets the thumb and track drawables invalidate this view when they change.
        return super.verifyDrawable(who) || who == thumbDrawable || who == trackDrawable;
    }
}
