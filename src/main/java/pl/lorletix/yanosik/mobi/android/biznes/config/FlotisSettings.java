/*
 * Holds the storage base path, which is read once from the flotis_sd_path string resource when the
 * class initializes.
 */
package pl.lorletix.yanosik.mobi.android.biznes.config;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

public class FlotisSettings {

    public static final String sdPath = MainApplication.getContext().getString(R.string.flotis_sd_path);

}
