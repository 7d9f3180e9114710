// Stand-in for microlog4android (not served by Maven Central): hands each entry on to
// android.util.Log, tagged with the client id.
package com.google.code.microlog4android.appender;

import android.util.Log;

import com.google.code.microlog4android.Level;

public class LogCatAppender extends AbstractAppender {

    @Override
    public void open() {
        logOpen = true;
    }

    @Override
    public void close() {
        logOpen = false;
    }

    @Override
    public void doLog(String clientID, String name, long time, Level level, Object message, Throwable t) {
        if (!logOpen) {
            return;
        }
        String tag = clientID != null && clientID.length() > 0 ? clientID : "microlog";
        String text = formatter.format(clientID, name, time, level, message, null);
        Log.println(level == Level.DEBUG ? Log.DEBUG : Log.INFO, tag, t == null ? text : text + "\n" + Log.getStackTraceString(t));
    }
}
