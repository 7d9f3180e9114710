// Stand-in for microlog4android (not served by Maven Central): the log levels that the app uses.
package com.google.code.microlog4android;

/**
 * Log levels, from the most detailed up. A logger set to a level passes that level and those above.
 */
public enum Level {
    /**
     * microlog4android also has further levels, such as WARN and ERROR.
     */
    DEBUG, INFO
}
