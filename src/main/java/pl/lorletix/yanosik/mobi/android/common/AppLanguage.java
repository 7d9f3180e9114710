/*
 * Caches the device locale string in a static field the first time getInstance runs. getLanguage
 * returns that cached value, and release clears the instance so the next call reads the locale
 * again.
 */
package pl.lorletix.yanosik.mobi.android.common;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.PhoneInfoUtil;

/**
 * Klasa przechowujaca jezyk aplikacji
 */
public class AppLanguage {

    private static AppLanguage instance = null;
    private static String language;

    public static AppLanguage getInstance() {
        if (instance == null) {
            language = PhoneInfoUtil.getCurrentLocale();
            instance = new AppLanguage();
        }
        return instance;
    }

    public static void release() {
        DebugLog.debug("AppLanguage release");
        instance = null;
    }

    public static String getLanguage() {
        getInstance();
        return language;
    }

}
