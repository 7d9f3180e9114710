// Stand-in for microlog4android (not served by Maven Central): "[LEVEL] message", with the
// throwable after it when there is one.
package com.google.code.microlog4android.format;

import com.google.code.microlog4android.Level;

public class SimpleFormatter implements Formatter {

    @Override
    public String format(String clientID, String name, long time, Level level, Object message, Throwable t) {
        StringBuilder line = new StringBuilder();
        line.append('[').append(level).append("] ").append(message);
        if (t != null) {
            line.append(' ').append(t);
        }
        return line.toString();
    }
}
