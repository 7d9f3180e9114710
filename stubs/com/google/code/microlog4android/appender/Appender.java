// Stand-in for microlog4android (not served by Maven Central): the target that a logger writes to.
package com.google.code.microlog4android.appender;

import com.google.code.microlog4android.Level;

import java.io.IOException;

public interface Appender {
    void open() throws IOException;

    void close() throws IOException;

    boolean isLogOpen();

    void doLog(String clientID, String name, long time, Level level, Object message, Throwable t);
}
