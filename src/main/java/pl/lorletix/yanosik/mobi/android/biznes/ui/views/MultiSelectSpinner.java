/*
 * Keeps a copied item list and a parallel boolean array of choices, and never uses the Spinner's
 * own dropdown. performClick opens an AlertDialog whose multi-choice list edits that array through
 * onClick. After every change, refresh rebuilds a one-row adapter, so the spinner always shows a
 * single line. setItems must come before setSelection, because setSelection walks the current
 * items.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner that opens a multiple-choice list and shows the chosen items, comma separated, as its
 * only row (the title while nothing is chosen).
 */
public class MultiSelectSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener {
    private String title = "";
    private List<String> items = new ArrayList<String>();
    private boolean[] selected = new boolean[0];

    public MultiSelectSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
        refresh();
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<String>(items);
        // Replacing the items clears every choice. The array length always equals the item count,
        // which onClick's index and getSelectedStrings rely on.
        selected = new boolean[items.size()];
        refresh();
    }

    /**
     * Chooses exactly the given items; names not among the items are ignored.
     */
    public void setSelection(ArrayList<String> selection) {
        for (int i = 0; i < items.size(); i++) {
            selected[i] = selection.contains(items.get(i));
        }
        refresh();
    }

    public ArrayList<String> getSelectedStrings() {
        ArrayList<String> result = new ArrayList<String>();
        for (int i = 0; i < items.size(); i++) {
            if (selected[i]) {
                result.add(items.get(i));
            }
        }
        return result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        selected[which] = isChecked;
        refresh();
    }

    @Override
    public boolean performClick() {
        // The dialog is given the selected array itself, so it opens with the current ticks.
        new AlertDialog.Builder(getContext()).setTitle(title)
                .setMultiChoiceItems(items.toArray(new String[items.size()]), selected, this)
                .setPositiveButton(android.R.string.ok, null).show();
        return true;
    }

    private void refresh() {
        ArrayList<String> chosen = getSelectedStrings();
        // For example, choosing A and C out of A, B and C shows "A, C"; with nothing chosen the
        // title shows.
        String text = chosen.isEmpty() ? title : TextUtils.join(", ", chosen);
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, new String[]{text}));
    }
}
