/*
 * Search field with a destination icon on the left and a right icon that switches between voice
 * input and clear; inputMode records which icon is showing. initView sets the Done keyboard action
 * and attaches a touch listener and a text watcher that both receive this view. Releasing the back
 * key while the keyboard is up reports the current text to the submit listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;

public class DashboardSearchEditText extends EditText {
    private EditTextSubmitListener imeBackListener;
    ActionListener voiceInputListener;

    /**
     * Loaded in field initialisers, which run after the super constructor and before initView, so
     * the drawables exist when initView places them.
     */
    private Drawable destinationIcon = getResources().getDrawable(R.drawable.ic_destination);
    Drawable clearIcon = getResources().getDrawable(DrawableRes.ic_content_clear);
    private Drawable voiceIcon = getResources().getDrawable(R.drawable.ic_voice_input);
    SearchIconType inputMode = SearchIconType.VOICE_INPUT;

    public DashboardSearchEditText(Context context) {
        super(context);
        initView();
    }

    public DashboardSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DashboardSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        super.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The intrinsic-bounds variant sets bounds on these drawable instances; showVoiceIcon can
        // then use plain setCompoundDrawables and reuse those bounds.
        setCompoundDrawablesWithIntrinsicBounds(destinationIcon, null, voiceIcon, null);
        setOnTouchListener(new DashboardSearchTouchListener(this));
        addTextChangedListener(new SearchTextWatcher(this));
    }

    public void showVoiceIcon() {
        inputMode = SearchIconType.VOICE_INPUT;
        setCompoundDrawables(destinationIcon, null, voiceIcon, null);
    }

    public void showClearIcon() {
        inputMode = SearchIconType.CLEAR_CONTENT;
        setCompoundDrawablesWithIntrinsicBounds(destinationIcon, null, clearIcon, null);
    }

    public void setOnVoiceInputListener(ActionListener voiceInputListener) {
        this.voiceInputListener = voiceInputListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Reacting only to ACTION_UP fires the listener once per back press instead of on both
        // down and up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (imeBackListener != null) {
                imeBackListener.onSubmit(this, getText().toString());
            }

        }

        // The event is still dispatched afterwards, so the normal back handling runs after the
        // listener.
        return super.dispatchKeyEvent(event);
    }

    public void setOnEditTextImeBackListener(EditTextSubmitListener listener) {
        this.imeBackListener = listener;
    }
}
