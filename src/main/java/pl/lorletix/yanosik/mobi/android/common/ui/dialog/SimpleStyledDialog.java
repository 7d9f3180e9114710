/*
 * Dialog with a title, a description and OK and cancel buttons, whose style depends on the
 * activity it is opened from. The views are looked up in initViews during construction, so every
 * setter works right after the constructor, and subclasses can override initViews to restyle the
 * views after calling the parent. One listener can serve both buttons, or the cancel button can be
 * given its own afterwards.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class SimpleStyledDialog extends Dialog {

    private TextView titleView;
    private TextView descriptionView;
    private Button okButton;
    private Button cancelButton;
    private View.OnClickListener buttonListener;

    public SimpleStyledDialog(Context context) {
        // The dashboard style is chosen only when a map activity class is configured and the
        // context is an instance of it. Otherwise the style without a minimum height is used.
        super(context, AppConfig.getMapActivityClass() == null ? StyleResources.Dialog_NoMinHeight : AppConfig.getMapActivityClass().isInstance(context) ? StyleResources.Dashboard_Dialog : StyleResources.Dialog_NoMinHeight);
        initViews();
    }

    /**
     * Runs from the constructor, so any override executes before the subclass's own fields are
     * initialised.
     */
    protected void initViews() {
        setContentView(LayoutIds.dialog_simple_styled);
        okButton = (Button) findViewById(ResourceIds.dialog_simple_button_ok);
        cancelButton = (Button) findViewById(ResourceIds.dialog_simple_button_cancel);
        titleView = (TextView) findViewById(ResourceIds.dialog_simple_title);
        descriptionView = (TextView) findViewById(ResourceIds.dialog_simple_desc);
    }

    public void setTitleResource(int titleResource) {
        applyText(titleView, getContext().getString(titleResource));
    }

    public void setDescriptionText(String descriptionText) {
        applyText(descriptionView, descriptionText);
    }

    public void setDescriptionResource(int descriptionResource) {
        applyText(descriptionView, getContext().getString(descriptionResource));
    }

    private void applyText(TextView tv, String text) {
        tv.setText(text);
    }

    /**
     * Puts one listener on both buttons, and the caller tells them apart by the clicked view. A
     * later setCancelListener call replaces the cancel button's listener.
     */
    public void setButtonListener(View.OnClickListener listener) {
        this.buttonListener = listener;
        okButton.setOnClickListener(listener);
        cancelButton.setOnClickListener(listener);
    }

    public void setTitleVisible(boolean visible) {
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDescriptionGravity(int gravity) {
        descriptionView.setGravity(gravity);
    }
    public void setDescriptionTextSize(int unit, float size){
        descriptionView.setTextSize(unit, size);
    }
    public void setDescriptionStyle(int style){
        // Keeps the current typeface family and applies the given style, such as Typeface.BOLD.
        Typeface tf = descriptionView.getTypeface();
        descriptionView.setTypeface(tf, style);
    }

    @Override
    public Bundle onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A null bundle is ignored instead of being passed to the parent.
        if(savedInstanceState != null) {
            super.onRestoreInstanceState(savedInstanceState);
        }
    }

    public void setCancelListener(View.OnClickListener listener){
        cancelButton.setOnClickListener(listener);
    }


}
