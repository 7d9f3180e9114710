/*
 * Auto-complete field for geocode suggestions that keeps the user's own typing: choosing a
 * suggestion converts it back to the current text. On API 17 and later setText(text, filter) uses
 * the framework version. Older versions emulate non-filtering updates by detaching the adapter
 * while the text changes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.ListAdapter;

/**
 * Auto-complete view whose text is not replaced by the selected suggestion.
 */
public class GeocodeAutoCompleteTextView extends AutoCompleteTextView {

    public GeocodeAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        // Returning the current text means the selection leaves the field unchanged.
        return getText().toString();
    }

    @Override
    public void setText(CharSequence text, boolean filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            super.setText(text, filter);
        } else {
            if (filter) {
                setText(text);
            } else {
                ListAdapter tempAdapter = getAdapter();

                // With no adapter attached, setText cannot start filtering or open the dropdown.
                setAdapter(null);

                setText(text);

                // The saved adapter must be an ArrayAdapter, a CursorAdapter or null for the cast
                // back to succeed.
                if (tempAdapter instanceof ArrayAdapter) {
                    setAdapter((ArrayAdapter) tempAdapter);
                } else {
                    //noinspection deprecation
                    setAdapter((CursorAdapter) tempAdapter);
                }
            }
        }
    }
}
