// Stand-in for microlog4android (not served by Maven Central): base of the appenders, holding the
// formatter and whether the log is open.
package com.google.code.microlog4android.appender;

import com.google.code.microlog4android.format.Formatter;
import com.google.code.microlog4android.format.SimpleFormatter;

public abstract class AbstractAppender implements Appender {
    protected Formatter formatter = new SimpleFormatter();
    protected boolean logOpen;

    @Override
    public boolean isLogOpen() {
        return logOpen;
    }
}
