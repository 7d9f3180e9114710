/*
 * Dialog built with the report-cancel layout and style, whose button click goes to whatever
 * listener the owner supplies.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class PoiCancelDialog extends Dialog
{
    private Button closeButton;
    
    public PoiCancelDialog(final Context context) {
        super(context, StyleResources.DialogCancel);
        // The layout is set in the constructor, so the button, and the time text the controller
        // looks up, exist right after construction.
        this.setContentView(LayoutIds.dialog_poi_cancel);
        this.closeButton = (Button)this.findViewById(ResourceIds.poiCancel_cancelButton);
    }
    
    public void setCloseListener(final View.OnClickListener onClickListener) {
        // Replaces any earlier listener. Until this is called, the button does nothing.
        this.closeButton.setOnClickListener(onClickListener);
    }
}
