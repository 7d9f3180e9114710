// Stand-in for the Facebook SDK (sign-in and sharing service, not rebuilt): nobody is ever signed in.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static final int CALLBACK_REQUEST_CODE_OFFSET = 0xface;
    private static Context applicationContext;
    private static boolean debugEnabled;

    private FacebookSdk() {
    }

    /**
     * Only the application context is kept here. The SDK's sdkInitialize also loads the app ID and
     * settings.
     */
    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /**
     * Request codes from this value on belong to the SDK's own activities (sign-in, sharing).
     */
    public static int getCallbackRequestCodeOffset() {
        return CALLBACK_REQUEST_CODE_OFFSET;
    }
}
