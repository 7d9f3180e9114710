package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only if the text it would produce parses as an int within the bounds.
 */
public class IntRangeInputFilter implements InputFilter {

    private int minValue;
    private int maxValue;

    public IntRangeInputFilter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source,
                               int start,
                               int end,
                               Spanned dest,
                               int dstart,
                               int dend) {
        try {
            // The candidate is the current text with the new text put in place of the replaced
            // range: dest "1" with source "5" typed at the end is checked as 15.
            int input = Integer.parseInt(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString());
            if (isInRange(minValue, maxValue, input))
                return null;
        } catch (NumberFormatException nfe) {
        }
        // Returning an empty string rejects the edit. Text that is not a number, such as an empty
        // string or a lone "-", also lands here.
        return "";
    }

    private boolean isInRange(int min, int max, int c) {
        // The bounds may come in either order, so (10, 1) accepts 1 to 10. Equal bounds accept
        // only that one value.
        return max > min ? c >= min && c <= max : c >= max && c <= min;
    }
}
