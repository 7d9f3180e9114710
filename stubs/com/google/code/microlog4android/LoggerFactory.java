// Stand-in for microlog4android (not served by Maven Central): hands out the one root logger.
package com.google.code.microlog4android;

public final class LoggerFactory {
    private static final Logger ROOT = new Logger("");

    private LoggerFactory() {
    }

    public static Logger getLogger() {
        return ROOT;
    }
}
