/*
 * Static helpers that read device, telephony, locale and package details from the platform and
 * from MainApplication's context. getDeviceDescription joins the build fields with the private
 * phone-info and screen-size helpers into one slash-separated string. Most methods catch their own
 * errors, log them through DebugLog and return a fallback value. Callers therefore get a string
 * rather than an exception, though it may be shorter than the full format.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;

public final class PhoneInfoUtil {

    /**
     * Format is system/manufacturer/model/release/sdk/phone info/screen. Phone info adds up to
     * five more slash-separated fields and may be empty or cut short. If building the string
     * throws, only the system label is returned.
     */
    public static String getDeviceDescription()
    {
        String system;

        // AppConfig.blackberry chooses the first field's label; the same label is the fallback
        // when the full string cannot be built.
        if (AppConfig.blackberry)
            system = "BlackBerry";
        else
            system = "Android";

        try {
            // Example with placeholders: Android/M/X/R/30/<phone info>/720x1280; an empty phone
            // info leaves two slashes together, as in .../30//720x1280.
            return system + "/" + android.os.Build.MANUFACTURER + "/" + android.os.Build.MODEL + "/" + android.os.Build.VERSION.RELEASE + "/" +
            android.os.Build.VERSION.SDK_INT + "/" + getPhoneInfo() + "/" + getScreenSize();
        } catch (Exception e) {
            DebugLog.error(e);
        }

        return system;
    }
    
    /**
     * Returns Build.MANUFACTURER, or unknown if reading it throws.
     */
    public static String getManufacturer() {
    	try {
    		return android.os.Build.MANUFACTURER;
    	} catch (Exception e) { 
    		DebugLog.error(e);
    	}
    	
    	return "unknown";
    }

    private static String getPhoneInfo()
    {
        // Starts empty, so a failure before the first append returns an empty field.
        String telephonyInfo = "";

        try {
            TelephonyManager telephonyManager =
                      (TelephonyManager)MainApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);

            // A null getter result appends the text "null". An exception stops at that field and
            // keeps the fields already appended.
            telephonyInfo += telephonyManager.getDeviceId() + "/";
            telephonyInfo += telephonyManager.getLine1Number() + "/";
            telephonyInfo += telephonyManager.getNetworkOperatorName() + "/";
            // getNetworkType returns an int, which is appended as its number.
            telephonyInfo += telephonyManager.getNetworkType() + "/";
            telephonyInfo += telephonyManager.getSimSerialNumber();

        } catch (Exception exception) {
            DebugLog.error("PhoneInfoUtil.getTelephonyInfo() -> getDeviceId", exception);
        }

        return telephonyInfo;
     }

    private static String getScreenSize() {
        // Joins ScreenSize's base width and height with an x, for example 720x1280.
        return ScreenSize.getBaseWidth() + "x" + ScreenSize.getBaseHeight();
    }

    public static String getCurrentLocale()
    {
        // Lowercased with the locale's own rules. The variant is only logged, never returned.
        Locale locale = MainApplication.getContext().getResources().getConfiguration().locale;
        String code = locale.getLanguage().toLowerCase(locale);
        DebugLog.debug(String.format("PhoneInfoUtil.getCurrentLocale() -> Language code: %1$s, variant: %2$s",
        code, locale.getVariant().toLowerCase(locale)));
        return code;
    }

    public static String getAppLabel(String appPackage)
    {
        PackageManager packageManager = MainApplication.getContext().getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            // An unknown package is logged and gives an empty label instead of propagating the
            // exception. Flag 0 asks for no extra metadata.
            applicationInfo = packageManager.getApplicationInfo(appPackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
            DebugLog.error(e);
        }

        // getApplicationLabel returns a CharSequence, hence the toString.
        return applicationInfo != null ?
               packageManager.getApplicationLabel(applicationInfo).toString() :
               "";
    }
}
