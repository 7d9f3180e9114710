/*
 * Title-less, cancelable chooser dialog with three buttons. Each button forwards one deletion
 * choice to the callback given through setListener, then dismisses the dialog. The layout and
 * button wiring happen in the constructor, so the listener can be set at any time before a button
 * is pressed.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;

public class DeleteNotesDialog extends Dialog {
    private Button lastWeekButton;
    private Button todayButton;
    private Button allButton;

    /**
     * Must be set before any button is clicked. A null value makes the click throw
     * NullPointerException.
     */
    DeleteNotesCallback listener;

    public DeleteNotesDialog(Context context) {
        super(context, StyleResources.Dialog_NoMinHeight);
        initViews();
    }

    private void initViews() {
        // usuniecie tytulu
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelling with back or an outside touch dismisses the dialog without calling the
        // listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Content is set after requestWindowFeature, which Android requires to be called before
        // any content is added.
        setContentView(R.layout.dialog_delete_notes_chooser);
        lastWeekButton = (Button) findViewById(R.id.dialog_delete_notes_last_week);
        todayButton = (Button) findViewById(R.id.dialog_delete_today_notes);
        allButton = (Button) findViewById(R.id.dialog_delete_notes_all);

        lastWeekButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.deleteLastWeek();
                dismiss();
            }
        });
        todayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.deleteToday();
                dismiss();
            }
        });
        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.deleteAll();
                dismiss();
            }
        });
    }

    public void setListener(DeleteNotesCallback listener) {
        this.listener = listener;
    }
}
