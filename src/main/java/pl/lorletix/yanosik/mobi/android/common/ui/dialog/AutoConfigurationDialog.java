/*
 * A dialog that shows a picture and a description, with yes, no and close buttons and a tappable
 * bottom text. The constructor picks the dashboard style only when the context is an instance of
 * the configured map activity class, then inflates the layout and binds the views. The dialog
 * passes itself, as a RangeListener, to a LiveObdController kept in listener. onRangeChanged fills
 * the image and text and shows the dialog, and onDismiss hides it. saveState records only whether
 * the dialog is visible, so onRestoreInstanceState can ask that controller to show its next state
 * again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.InformPreferenceActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.LiveObdController;
import pl.lorletix.yanosik.mobi.android.common.ui.presenters.ObdLiveControl;
import pl.lorletix.yanosik.mobi.android.common.ui.views.RangeListener;
import pl.lorletix.yanosik.mobi.android.resources.AnimResources;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class AutoConfigurationDialog extends Dialog implements View.OnClickListener, RangeListener {

    /**
     * Bundle key shared by saveState and onRestoreInstanceState; both must use this same constant
     * for the visibility flag to round-trip.
     */
    private static final String VISIBILITY_KEY = " pl.lorletix.yanosik.mobi.android.common.ui.dialogs.AutoConfigurationDialog.visibility";

    private Button noButton;
    private Button yesButton;
    private View containerView;
    private TextView descriptionView;
    private TextView extraTextView;
    private ImageView closeButton;
    private ImageView imageView;

    private Animation fadeInAnimation;

    /**
     * One instance serves the yes, no and close buttons; it reads listener from this dialog on
     * each tap rather than holding its own reference.
     */
    private View.OnClickListener buttonClickListener = new AutoConfigClickListener(this);
    /**
     * Package-visible so AutoConfigClickListener can call accept and reject on it; assigned at the
     * end of initViews.
     */
    ObdLiveControl listener;

    public AutoConfigurationDialog(Context context) {
        // Dashboard style only when a map activity class is configured and the context is an
        // instance of it; a null class or any other context falls back to Dialog_NoMinHeight.
        super(context, AppConfig.getMapActivityClass() == null
                ? StyleResources.Dialog_NoMinHeight
                : AppConfig.getMapActivityClass().isInstance(context)
                ? StyleResources.Dashboard_Dialog
                : StyleResources.Dialog_NoMinHeight);
        initViews();
    }

    private void initViews() {
        setContentView(LayoutIds.dialog_autoconfiguration);

        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.fade_in);

        containerView = findViewById(ResourceIds.dialog_autoconfigure_container);

        yesButton = (Button) findViewById(ResourceIds.dialog_autoconfigure_yes);
        noButton = (Button) findViewById(ResourceIds.dialog_autoconfigure_no);
        imageView = (ImageView) findViewById(ResourceIds.dialog_autoconfigure_imageview);
        closeButton = (ImageView) findViewById(ResourceIds.dialog_autoconfigure_close);
        descriptionView = (TextView) findViewById(ResourceIds.dialog_autoconfigure_desc);
        extraTextView = (TextView) findViewById(ResourceIds.dialog_autoconfigure_extra);
        // The bottom text is HTML from a string resource, rendered with Html.fromHtml; a tap on it
        // goes to this dialog's own onClick, not to the shared button listener.
        extraTextView.setText(Html.fromHtml(getContext().getString(StringRes.autoconfigure_desc_bottom)));
        extraTextView.setOnClickListener(this);

        yesButton.setOnClickListener(buttonClickListener);
        noButton.setOnClickListener(buttonClickListener);
        closeButton.setOnClickListener(buttonClickListener);

        // Created after the views are bound, so imageView, descriptionView and containerView are
        // already set if onRangeChanged is called.
        listener = new LiveObdController(this);
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void onRangeChanged(int textId, int imageId) {
        imageView.setImageResource(imageId);
        descriptionView.setText(textId);
        containerView.startAnimation(fadeInAnimation);
        show();
    }

    /**
     * Stores only whether the dialog is showing, not its current image or text.
     */
    public void saveState(Bundle bundle) {
        bundle.putBoolean(VISIBILITY_KEY, isShowing());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Content is not read from the bundle; a missing key reads as false, and when the dialog
        // was visible the controller's showNext is asked to produce it again.
        if (savedInstanceState.getBoolean(VISIBILITY_KEY)) {
            listener.showNext();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(getContext(), InformPreferenceActivity.class);
        getContext().startActivity(intent);
    }
}
