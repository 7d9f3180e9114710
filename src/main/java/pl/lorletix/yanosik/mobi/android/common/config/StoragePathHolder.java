/*
 * Mutable holder for the storage base directory, which defaults to app-data-new; StoragePaths
 * reads it to prefix its paths.
 */
package pl.lorletix.yanosik.mobi.android.common.config;

public class StoragePathHolder {
    final StoragePaths owner;
    String basePath;

    public StoragePathHolder(final StoragePaths owner) {
        this.owner = owner;
        basePath = "app-data-new";
    }

    public void setBasePath(final String basePath) {
        this.basePath = basePath;
    }
}
