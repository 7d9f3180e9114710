/*
 * Reads the installed package's version code and name through PackageManager when constructed and
 * publishes them in static fields, which AdsUrlBuilder reads for {app_version}. Until an instance
 * is built they hold 0 and null; valid records whether the lookup succeeded.
 */
package pl.lorletix.yanosik.mobi.android.common;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Klasa będąca wrapperem dla informacji o wersji aplikacji
 */
public class AppVersion {
    private boolean valid;
    public static int versionCode;
    public static String versionName;

    public AppVersion() {
        try {
            final String packageName = MainApplication.context.getPackageName();
            final PackageInfo packageInfo = MainApplication.context.getPackageManager().getPackageInfo(packageName, 0);
            AppVersion.versionCode = packageInfo.versionCode;
            AppVersion.versionName = packageInfo.versionName;
            valid = true;
        } catch (PackageManager.NameNotFoundException e) {
            valid = false;
            DebugLog.error(e);
        }
    }
}
