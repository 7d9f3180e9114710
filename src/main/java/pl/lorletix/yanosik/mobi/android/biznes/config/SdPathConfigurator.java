/*
 * Storage-path setup whose initHolder sets the holder's base path to the resource path held in
 * FlotisSettings.
 */
package pl.lorletix.yanosik.mobi.android.biznes.config;

import pl.lorletix.yanosik.mobi.android.common.config.StoragePathHolder;
import pl.lorletix.yanosik.mobi.android.common.config.StoragePaths;

public class SdPathConfigurator extends StoragePaths {

    @Override
    protected void initHolder(StoragePathHolder settings) {
        settings.setBasePath(FlotisSettings.sdPath);
    }

}
