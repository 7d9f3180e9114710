/*
 * Upper-cases the text a view shows when all-caps is on, using the locale read from the context's
 * configuration, and returns the text untouched when it is off. Focus changes have no effect on
 * the result.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.Locale;

class AllCapsTransformation implements AllCapsMethod {

    final Switch owner;

    private boolean allCaps;
    private Locale locale;

    public AllCapsTransformation(Switch owner, Context context) {
        this.owner = owner;
        // The locale is read once, when the object is built, so a later configuration change does
        // not alter how text is upper-cased.
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source gives null even with all-caps on. With all-caps off, the same CharSequence
        // object is returned rather than a String copy.
        return allCaps ? (source != null ? source.toString().toUpperCase(locale) : null) : source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
    }
}
