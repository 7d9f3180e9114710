/*
 * Text field with a trailing icon that either starts the platform speech recogniser or clears the
 * text, depending on voiceMode. A down touch inside the icon area starts recognition through the
 * attached activity's startActivityForResult. The host activity must pass its result to
 * handleVoiceResult, which fills the field and notifies the SpeechTextWatcher. The request code is
 * derived from the hint and the view id, so it differs between instances whose hint or id differ.
 * The bounds rectangle is refreshed in onSizeChanged and used for hit-testing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.speech.RecognizerIntent;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rozszerzony widok EditText pozwalajacy na uruchomienie rozpoznawania mowy
 */

public class SpeechEditText extends EditText {

    private Activity activity;
    private TextWatcher textWatcher;
    boolean voiceMode = true;
    private String speechPrompt;
    Drawable voiceIcon, clearIcon;

    /**
     * Starts at 1 and is raised in setupDrawables. Example: a view created from code with no hint
     * and id View.NO_ID (-1) gets 1 + 1 = 2.
     */
    private int requestCode = 1;

    private Rect bounds;

    private int touchX;
    private int touchY;

    public SpeechEditText(Context context) {
        super(context);
        textWatcher = new SpeechTextWatcher(this);
        setupDrawables(context);
    }

    public SpeechEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeechEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textWatcher = new SpeechTextWatcher(this);
        setupDrawables(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();

            // The icon's bounds are local to the drawable, so the touch is converted to
            // coordinates measured from the right edge and the top, each shifted by 16 px.
            // Example: width 400 and a touch at (380, 30) give tx 4 and ty 14.
            Rect bnd = voiceMode ? voiceIcon.getBounds() : clearIcon.getBounds();
            // The hit area is stretched down to the view's drawing bottom minus its bottom
            // padding.
            bnd.bottom = bounds.bottom - getPaddingBottom();
            int tx = (getWidth() - (touchX + 16));
            int ty = touchY - 16;
            // Touches within 16 px of the right edge make tx non-positive, and adding 16 moves
            // them back toward the icon. Near the top, the raw y is used instead.
            if (tx <= 0) {
                tx += 16;
            }
            if (ty <= 0) {
                ty = touchY;
            }
            DebugLog.debug(String.format(Locale.US, "Bounds: %1$s, X: %2$d, Y: %3$d", bnd, tx, ty));
            if (bnd.contains(tx, ty)) {
                // The event is marked as a cancel and not passed to super, so the EditText does
                // not handle this tap.
                event.setAction(MotionEvent.ACTION_CANCEL);
                if (voiceMode) {
                    startVoiceRecognition();
                } else {
                    setText("");
                }
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getDrawingRect(bounds);
    }

    /**
     * @param activity Aktywność wywołująca rozpoznawanie mowy
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param prompt Tekst zachęcający do wypowiedzenia komendy
     */
    public void setSpeechTextPrompt(String prompt) {
        this.speechPrompt = prompt;
    }

    public void setSpeechTextPrompt(int promptString) {
        this.speechPrompt = getContext().getResources().getString(promptString);
    }

    /**
     * Metoda obsługująca wyniki rozpoznawania mowy
     */
    public void handleVoiceResult(int requestCode, int resultCode, Intent data) {

        DebugLog.info(String.format(Locale.US, "request code %1$d, result code %2$d", this.requestCode, resultCode));

        // Results for another instance's request code, and recognitions that did not return
        // RESULT_OK, are ignored.
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK) {
            return;
        }
        String voiceAddress = "";
        ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

        if (matches != null && matches.size() > 0) {
            // Only the first match is used, and a blank one leaves the field unchanged.
            voiceAddress = matches.get(0);
        }

        if (voiceAddress.trim().equals(""))
            return;


        if (activity != null)
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        setText(voiceAddress);
        setSelection(getText().length());
        // setError(null) goes to the override below, which notifies the watcher instead of
        // clearing the error through the superclass.
        setError(null);
        textWatcher.onTextChanged(voiceAddress, 0, 0, 0);
    }

    @Override
    public void setError(CharSequence error) {
        if (error == null) {
            textWatcher.onTextChanged(null, 0, 0, 0);
        } else {
            super.setError(error);
        }
    }

    private void startVoiceRecognition() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, speechPrompt);

            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                // The generic handler below catches this exception and only logs it, so tapping
                // without an activity shows nothing.
                throw new IllegalStateException("SpeechEditText: Caller activity cannot be null.");
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, StringRes.no_voice_recognition_found, Toast.LENGTH_SHORT).show();
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    private void setupDrawables(Context context) {
        voiceIcon = context.getResources().getDrawable(DrawableRes.ic_voice_search);
        clearIcon = context.getResources().getDrawable(DrawableRes.ic_clear);

        setCompoundDrawablesWithIntrinsicBounds(null, null, voiceIcon, null);
        setCompoundDrawablePadding(0);
        addTextChangedListener(textWatcher);

        // An activity context is picked up automatically; otherwise setActivity must be called
        // before the icon is tapped.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }

        // The hint may be unset at construction, for example when the view is created from code.
        CharSequence hint = getHint();
        this.speechPrompt = hint != null ? hint.toString() : null;
        requestCode += absValue((hint != null ? hint.hashCode() : 0) + getId());

        bounds = new Rect();
    }

    private final int absValue(int a) {
        return a < 0 ? -a : a;
    }

}
