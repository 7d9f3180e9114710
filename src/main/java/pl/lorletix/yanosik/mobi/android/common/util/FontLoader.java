/*
 * Creates a new Typeface from the bundled Roboto-Regular.ttf asset on each call, reading the asset
 * again every time.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.graphics.Typeface;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class FontLoader {
    public static final Typeface getRobotoTypeface() {
        return Typeface.createFromAsset(MainApplication.getContext().getAssets(), "Roboto-Regular.ttf");
    }
}
