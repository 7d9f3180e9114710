// Stand-in for microlog4android (not served by Maven Central): a logger that passes each entry at
// or above its level to its appenders, opening them before their first entry.
package com.google.code.microlog4android;

import com.google.code.microlog4android.appender.Appender;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Logger {
    private final String name;
    private final List<Appender> appenders = new ArrayList<Appender>();
    private Level level = Level.DEBUG;
    private String clientID = "";

    Logger(String name) {
        this.name = name;
    }

    public synchronized void setLevel(Level level) {
        this.level = level;
    }

    public synchronized void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public synchronized void addAppender(Appender appender) {
        if (!appenders.contains(appender)) {
            appenders.add(appender);
        }
    }

    public synchronized int getNumberOfAppenders() {
        return appenders.size();
    }

    public synchronized Appender getAppender(int index) {
        return appenders.get(index);
    }

    /**
     * Closes and drops every appender, so that the logger starts afresh.
     */
    public synchronized void close() throws IOException {
        for (Appender appender : appenders) {
            appender.close();
        }
        appenders.clear();
    }

    /**
     * Only debug and info here; the library's Logger also logs at trace, warn, error and fatal,
     * each with a Throwable variant, while this one always passes a null Throwable.
     */
    public void debug(Object message) {
        log(Level.DEBUG, message);
    }

    public void info(Object message) {
        log(Level.INFO, message);
    }

    private synchronized void log(Level entryLevel, Object message) {
        if (entryLevel.compareTo(level) < 0) {
            return;
        }
        long time = System.currentTimeMillis();
        for (Appender appender : appenders) {
            if (!appender.isLogOpen()) {
                try {
                    appender.open();
                } catch (IOException e) {
                    android.util.Log.w("microlog", "appender not opened", e);
                }
            }
            appender.doLog(clientID, name, time, entryLevel, message, null);
        }
    }
}
