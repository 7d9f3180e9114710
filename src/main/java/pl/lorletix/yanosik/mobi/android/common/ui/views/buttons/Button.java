/*
 * Custom button built in code as a RelativeLayout holding one ImageView and one TextView. init
 * reads the XML attributes, or falls back to defaults, and turns the drawable position into
 * RelativeLayout rules that place the image above, below, left or right of the text. It then
 * creates both children, styles the text and adds them. The rules are computed only once, in init,
 * so the later setters change content but not the arrangement.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.resources.ResourceStyleables;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class Button extends RelativeLayout {

    private CharSequence text;
    private Drawable drawable;
    private DrawablePosition drawablePosition;
    private boolean drawableParentAlign;
    private int textMarginLeft;
    private int textMarginRight;
    private int drawableMarginLeft;
    private int drawableMarginRight;
    private int textSize;
    private boolean bold;

    private TextView textView;
    private ImageView imageView;

    public Button(Context context) {
        this(context, null);
    }

    public Button(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Button(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            // defStyle is passed as the default style attribute, so theme-provided styles apply;
            // the TypedArray is recycled only after every value has been read.
            final TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceStyleables.Button, defStyle, 0);
            text = a.getString(ResourceStyleables.Button_android_text);
            drawable = a.getDrawable(ResourceStyleables.Button_android_src);
            // An absent drawablePosition attribute falls back to TOP.
            drawablePosition = DrawablePosition.fromValue(a.getInt(ResourceStyleables.Button_drawablePosition, DrawablePosition.TOP.getValue()));
            drawableParentAlign = a.getBoolean(ResourceStyleables.Button_drawableParentAlign, false);
            textMarginLeft = a.getDimensionPixelSize(ResourceStyleables.Button_textMarginLeft, 0);
            textMarginRight = a.getDimensionPixelSize(ResourceStyleables.Button_textMarginRight, 0);
            drawableMarginLeft = a.getDimensionPixelSize(ResourceStyleables.Button_drawableMarginLeft, 0);
            drawableMarginRight = a.getDimensionPixelSize(ResourceStyleables.Button_drawableMarginRight, 0);
            // 0 means no size was given; the text then keeps the size from its text appearance
            // (see the textSize check below).
            textSize = a.getDimensionPixelSize(ResourceStyleables.Button_textSize, 0);
            bold = a.getBoolean(ResourceStyleables.Button_bold, false);
            a.recycle();
        } else {
            // Default values
            drawablePosition = DrawablePosition.TOP;
            // Fields not set here (text, drawable, the right margins, textSize, bold) keep the
            // Java defaults of null, 0 and false, so the button stays empty until setText or
            // setImageResource is called.
            drawableParentAlign = false;
            textMarginLeft = 0;
            drawableMarginLeft = 0;
        }

        LayoutParams ivParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LayoutParams tvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // 481291179 is the image view's id, 749726635 the text view's id; the rules below position one relative to the other
        if (drawablePosition == DrawablePosition.TOP) {
            ivParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // params is the same object as tvParams, so this rule lands on the text view's params.
            pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.Button.LayoutParams params = tvParams;
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // TOP stacks the text under the image, both centred horizontally.
            tvParams.addRule(RelativeLayout.BELOW, 481291179);


        } else if (drawablePosition == DrawablePosition.BOTTOM) {
            ivParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            tvParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // BOTTOM reverses that: the image sits under the text.
            ivParams.addRule(RelativeLayout.BELOW, 749726635);

        } else if (drawablePosition == DrawablePosition.LEFT) {
            // With parent alignment, the image is also pinned to the parent's left edge and the
            // text to its right edge, on top of the text being right of the image.
            if (drawableParentAlign) {
                ivParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                tvParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            ivParams.addRule(RelativeLayout.CENTER_VERTICAL);
            tvParams.addRule(RelativeLayout.CENTER_VERTICAL);
            tvParams.addRule(RelativeLayout.RIGHT_OF, 481291179);

        } else if (drawablePosition == DrawablePosition.RIGHT) {
            // RIGHT places the image right of the text; a position that matches none of the four
            // branches adds no rules, so both children start at the top-left corner.
            ivParams.addRule(RelativeLayout.CENTER_VERTICAL);
            tvParams.addRule(RelativeLayout.CENTER_VERTICAL);
            ivParams.addRule(RelativeLayout.RIGHT_OF, 749726635);

        }

        // Only horizontal margins are configurable; top and bottom stay 0.
        tvParams.setMargins(textMarginLeft, 0, textMarginRight, 0);
        ivParams.setMargins(drawableMarginLeft, 0, drawableMarginRight, 0);

        imageView = new ImageView(context);
        // These ids match the ones used in the rules above; RelativeLayout resolves them when it
        // lays out its children, so the rules can be added before the views exist.
        imageView.setId(481291179);
        imageView.setLayoutParams(ivParams);
        imageView.setContentDescription(null);
        // Duplicating the parent state lets the button's pressed or focused state drive state-list
        // drawables and text colors on the children.
        imageView.setDuplicateParentStateEnabled(true);

        imageView.setImageDrawable(drawable);

        textView = new TextView(context);
        textView.setId(749726635);
        textView.setLayoutParams(tvParams);
        textView.setDuplicateParentStateEnabled(true);


        if (drawableParentAlign) {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        // isInEditMode is true in layout previews, so the style is applied only at runtime.
        if (!isInEditMode()) {
            // Applied before the explicit size and bold checks below, so those override whatever
            // the style sets.
            textView.setTextAppearance(context, StyleResources.Button);
        }


        textView.setText(text);
        // Makes the layout itself take clicks and press states, which the children then mirror.
        setClickable(true);


        // Parent-aligned buttons centre only vertically, because in the LEFT layout the rules
        // already pin the children to the edges.
        if (drawableParentAlign) {
            setGravity(Gravity.CENTER_VERTICAL);
        } else {
            setGravity(Gravity.CENTER);
        }

        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (bold) {
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        }

        addView(imageView);
        addView(textView);

    }

    /**
     * Keeps the field in step with the view; getText, though, reads the view.
     */
    public void setText(CharSequence text) {
        this.text = text;
        this.textView.setText(text);
    }

    public void setText(int id) {
        setText(getResources().getString(id));
    }

    public CharSequence getText() {
        return this.textView.getText();
    }

    /**
     * The drawable is also stored in the field, while getDrawable reads it back from the image
     * view.
     */
    public void setImageResource(int id) {
        drawable = getResources().getDrawable(id);
        imageView.setImageDrawable(drawable);
    }

    public Drawable getDrawable() {
        return imageView.getDrawable();
    }

    /**
     * Only stores the value: the layout rules were built in init, so the children do not move and
     * only getDrawablePosition sees the change.
     */
    public void setDrawablePosition(DrawablePosition drawablePosition) {
        this.drawablePosition = drawablePosition;
    }

    public DrawablePosition getDrawablePosition() {
        return drawablePosition;
    }

    public void setTextColor(int color) {
        this.textView.setTextColor(color);
    }
}
