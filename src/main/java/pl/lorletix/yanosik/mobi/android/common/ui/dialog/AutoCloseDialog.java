/*
 * Base dialog that puts a subclass's layout inside a shared frame with a close button and a
 * timeout indicator. setContentView has to run before the background setters, because they reach
 * the frame's root through the container it looks up. show displays the dialog and then starts the
 * timer if one is set.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pl.lorletix.yanosik.mobi.android.common.ui.views.TimeoutIndicator;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public abstract class AutoCloseDialog extends Dialog
{
    private TimeoutIndicator timeoutIndicator;
    private ImageView closeButton;
    private LinearLayout container;
    private TimedRepeater timer;
    
    public AutoCloseDialog(final Context context) {
        super(context);
    }
    
    public AutoCloseDialog(final Context context, final int n) {
        super(context, n);
    }
    
    // Wraps the given layout in the auto-close frame with a close button and timeout indicator
    @Override
    public void setContentView(final int layoutResID) {
        // The window feature has to be requested before super.setContentView, because Android
        // rejects feature requests made after content is added.
        this.requestWindowFeature(1);
        super.setContentView(LayoutIds.dialog_auto_close);
        this.timeoutIndicator = (TimeoutIndicator)this.findViewById(ResourceIds.dialog_autoclose_closeTimeoutIndicator);
        this.closeButton = (ImageView)this.findViewById(ResourceIds.dialog_autoclose_closeButton);
        this.container = (LinearLayout)this.findViewById(ResourceIds.dialog_autoclose_view_container);
        this.closeButton.setOnClickListener(new DismissOnClickListener(this));
        // The layout is inflated without a parent, so attributes on its root view that depend on a
        // parent are not applied before it goes into the container.
        final View inflate = this.getLayoutInflater().inflate(layoutResID, null);
        this.container.addView(inflate);
        // Both views already exist before the content is added, so they are moved to the front of
        // their parents to stay drawn over it.
        this.closeButton.bringToFront();
        this.timeoutIndicator.bringToFront();
    }
    
    protected void setRootBackground(final Drawable background) {
        final View rootView = this.container.getRootView();
        // setBackground only exists from API 16, so older releases fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < 16) {
            rootView.setBackgroundDrawable(background);
        }
        else {
            rootView.setBackground(background);
        }
    }
    
    protected void setRootBackgroundResource(final int backgroundResource) {
        this.container.getRootView().setBackgroundResource(backgroundResource);
    }
    
    @Override
    public void show() {
        // The dialog is shown before the countdown starts.
        super.show();
        if (this.timer != null) {
            this.timer.start();
        }
    }
}
