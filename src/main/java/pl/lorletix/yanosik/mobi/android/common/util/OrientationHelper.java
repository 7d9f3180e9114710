package pl.lorletix.yanosik.mobi.android.common.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Klasa udostępniająca metody narzędzowe związane z obracaniem
 */
public class OrientationHelper {

    /**
     * @param context kontekst aplikacji
     * @return aktualna orientacja urządzenia
     */
    public static Orientation getOrientation(Context context)
    {
        // Never returns AUTO. A null context, or any configuration value other than landscape
        // (including undefined), gives PORTRAIT.
        if (context != null) {
            int orientation = context.getResources().getConfiguration().orientation;
            return orientation == Configuration.ORIENTATION_LANDSCAPE ? Orientation.LANDSCAPE : Orientation.PORTRAIT;
        }

        return Orientation.PORTRAIT;
    }

}
