// Stand-in for microlog4android (not served by Maven Central): turns one log entry into a line.
package com.google.code.microlog4android.format;

import com.google.code.microlog4android.Level;

public interface Formatter {
    String format(String clientID, String name, long time, Level level, Object message, Throwable t);
}
