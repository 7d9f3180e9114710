/*
 * Sends messages and exception stack traces to Android logcat under one shared tag, and only while
 * AppConfig.debugEnabled is set. Each method silently does nothing when any argument it takes is
 * null.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;

public class DebugLog {

    private static String TAG = "yanosik-test";

    public static void debug(String message)
    {
        if (AppConfig.debugEnabled && message != null) {
            Log.d(TAG, message);
        }
    }

    public static void info(String message)
    {
        if (AppConfig.debugEnabled && message != null) {
            Log.i(TAG, message);
        }
    }

    public static void warning(String message)
    {
        if (AppConfig.debugEnabled && message != null) {
            Log.w(TAG, message);
        }
    }

    public static void error(Exception exception)
    {
        if (AppConfig.debugEnabled && exception != null) {
            // The stack trace is printed into a StringWriter so the whole trace goes out as one
            // logcat entry rather than line by line.
            StringWriter errors = new StringWriter();
            exception.printStackTrace(new PrintWriter(errors));
            Log.e(TAG, "" + errors.toString());
        }
    }

    public static void error(String message, Exception exception)
    {
        if (AppConfig.debugEnabled && message != null && exception != null) {
            // This overload logs two entries: first the message with the exception's toString,
            // then the full trace on its own.
            Log.e(TAG, message + ": " + exception.toString());

            StringWriter errors = new StringWriter();
            exception.printStackTrace(new PrintWriter(errors));
            Log.e(TAG, "" + errors.toString());
        }
    }

    public static void error(String message, Throwable exception)
    {
        // A call passing an Exception picks the more specific Exception overload above; this one
        // is reached only for other Throwables, such as Errors, and logs message and trace as a
        // single entry.
        if (AppConfig.debugEnabled && message != null && exception != null) {

            StringWriter errors = new StringWriter();
            exception.printStackTrace(new PrintWriter(errors));
            Log.e(TAG, message + ": " + errors.toString());
        }
    }
}
