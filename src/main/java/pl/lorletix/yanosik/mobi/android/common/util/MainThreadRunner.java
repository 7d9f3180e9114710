/*
 * Posts the task to the main looper and returns at once, so the task never runs inside the call.
 */
package pl.lorletix.yanosik.mobi.android.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main (UI) thread's looper, from any thread.
 */
public class MainThreadRunner {

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
