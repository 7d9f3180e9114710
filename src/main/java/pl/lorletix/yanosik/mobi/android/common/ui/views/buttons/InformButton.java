package pl.lorletix.yanosik.mobi.android.common.ui.views.buttons;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * The children are inflated in onFinishInflate. An instance built only in code has none, and every
 * setter then does nothing.
 */
public class InformButton extends RelativeLayout {

    private ImageView image;
    private TextView text;
    private RelativeLayout root;
    private boolean enabled = true;

    public InformButton(Context context) {
        super(context);
    }


    public InformButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        try {
            // The context must be an Activity. Otherwise the cast fails, the error is logged, and
            // all child fields stay null.
            Activity act = ((Activity) getContext());
            act.getLayoutInflater().inflate(LayoutIds.inform_button, this);
            root = (RelativeLayout) findViewById(ResourceIds.informButton_root);
            image = (ImageView) findViewById(ResourceIds.informButton_image);
            text = (TextView) findViewById(ResourceIds.informButton_text);
        } catch (Exception ex) {
            DebugLog.error(ex);
        }
    }

    /**
     * Metoda ustawia nowy obrazek, który znajduje się wewnątrz InformButton
     *
     * @param res id zasobu
     */
    public void setImageResource(int res) {
        // The null check covers inflation that failed or has not run yet.
        if (image != null) {
            image.setImageResource(res);
        }
    }

    /**
     * Metoda ustawia stan przycisku.
     *
     * @param enabled wartość boolowska
     */
    @Override
    public void setEnabled(boolean enabled) {
        // This only records the flag. The view's own enabled state and click handling are left
        // unchanged.
        this.enabled = enabled;
    }

    /**
     * Metoda zwraca stan przycisku.
     *
     * @return wartość boolowska
     */
    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Metoda ustawia pole tekstowe przycisku
     *
     * @param txt tekst do wyświetlenia na przycisku
     */
    public void setText(String txt) {
        if (text != null) {
            text.setText(txt);
        }
    }

    /**
     * Metoda ustawia kolor tekstu na przycisku
     *
     * @param color kolor tekstu
     */
    public void setTextColor(int color) {
        if (text != null) {
            text.setTextColor(color);
        }
    }

    /**
     * Metoda ustawia tło przycisku
     *
     * @param drawable tło przycisku
     */
    public void setButtonBackground(Drawable drawable) {
        if (root != null) {
            root.setBackgroundDrawable(drawable);
        }
    }
}
