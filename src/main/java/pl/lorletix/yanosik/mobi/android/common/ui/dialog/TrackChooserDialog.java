/*
 * A cancelable, untitled dialog with show and save buttons for a track; each button's click
 * listener calls the matching TrackChooserListener method and then dismisses the dialog.
 * setListener must be called before either button is tapped, because both click listeners read the
 * listener field at tap time.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class TrackChooserDialog extends Dialog {

    private Button showButton;
    private Button saveButton;

    /**
     * Package-visible so ShowClickListener and SaveClickListener can call it.
     */
    TrackChooserListener listener;
    
    public TrackChooserDialog(Context context) {
        super(context, StyleResources.Dashboard_Dialog);
        setupViews();
    }
    
    private void setupViews() {
        // The no-title feature must be requested before setContentView; Android rejects the
        // request once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(LayoutIds.dialog_track_chooser);

        showButton = (Button) findViewById(ResourceIds.dialog_track_chooser_show);
        saveButton = (Button) findViewById(ResourceIds.dialog_track_chooser_save);

        showButton.setOnClickListener(new ShowClickListener(this));
        saveButton.setOnClickListener(new SaveClickListener(this));
    }

    public void setListener(TrackChooserListener listener) {
        this.listener = listener;
    }
}
